// Stand-in.
package net.neoforged.neoforge.network.event;

import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends net.neoforged.bus.api.Event {
  public final PayloadRegistrar registrar = new PayloadRegistrar(new java.util.HashMap<>());
  /**
   * Ignores the version and returns the same registrar, unlike NeoForge.
   */
  public PayloadRegistrar registrar(String version) { return registrar; }
}
