// Stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public record ItemStack(FoodProperties food) {
  /**
   * Ignores the component key and returns the food for any key.
   */
  public FoodProperties get(Object component) { return food; }
}
