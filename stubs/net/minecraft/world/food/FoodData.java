// Stand-in: implements the mixin's accessor.
package net.minecraft.world.food;

public class FoodData implements com.allavel.client.mixin.FoodDataAccessor {
  private float exhaustionLevel;
  /**
   * No upper cap here, unlike Minecraft, which limits exhaustion to 40.
   */
  public void addExhaustion(float exhaustion) { exhaustionLevel += exhaustion; }
  @Override public float allavel$exhaustion() { return exhaustionLevel; }
}
