// Stand-in.
package net.neoforged.neoforge.client.event;

import static net.neoforged.neoforge.client.gui.VanillaGuiLayers.*;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.gui.*;

public class RegisterGuiLayersEvent extends net.neoforged.bus.api.Event {
  public interface Layer { void render(GuiGraphics g, Object delta); }
  public final List<Object> order = new ArrayList<>(List.of(CROSSHAIR, EFFECTS, CHAT));
  private final Map<Object, Layer> layers = new HashMap<>();
  /**
   * Default layers only pass their id to g.add instead of drawing.
   */
  public RegisterGuiLayersEvent() { order.forEach(id -> layers.put(id, (g, delta) -> g.add(id))); }
  public void registerBelow(Object below, Object id, Layer layer) { order.add(order.indexOf(below), id); layers.put(id, layer); }
  public void wrapLayer(Object id, UnaryOperator<Layer> wrap) { layers.put(id, wrap.apply(layers.get(id))); }
  public void render(GuiGraphics g) { order.forEach(id -> layers.get(id).render(g, null)); }
}
