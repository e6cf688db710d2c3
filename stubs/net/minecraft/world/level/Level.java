// Stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public record Level(ResourceKey<Level> dimension, Map<BlockPos, Object> biomes) {
  /**
   * The holder's value is always null; Minecraft holds the biome.
   */
  public Holder<Object> getBiome(BlockPos pos) { return new Holder<>(null, Optional.ofNullable(biomes.get(pos)).map(ResourceKey::new)); }
}
