// Stand-in.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
  public final List<KeyMapping> mappings = new ArrayList<>();
  public void register(KeyMapping key) { mappings.add(key); }
}
