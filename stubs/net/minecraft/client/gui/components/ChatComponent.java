// Stand-in.
package net.minecraft.client.gui.components;

import java.util.*;
import net.minecraft.client.GuiMessage;

public class ChatComponent {
  private final List<GuiMessage> messages = new ArrayList<>();
  public void addMessage(Object content) { messages.add(0, new GuiMessage(content)); }
  /**
   * Unlike the game, ignores the sent-history flag.
   */
  public void clearMessages(boolean history) { messages.clear(); }
  public State storeState() { return new State(List.copyOf(messages)); }
  public record State(List<GuiMessage> messages) {}
}
