// Stand-in.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;

public record PayloadRegistrar(java.util.Map<Object, Consumer<ByteBuf>> channels) {
  /**
   * Returns itself; NeoForge returns a registrar marked optional.
   */
  public PayloadRegistrar optional() { return this; }
  public <T extends CustomPacketPayload> void playToClient(CustomPacketPayload.Type<T> type, StreamCodec<ByteBuf, T> codec, BiConsumer<T, Object> handler) {
    channels.put(type.id(), buf -> handler.accept(codec.decoder().apply(buf), null));
  }
}
