package com.allavel.client.platform;

/** What a food item gives when eaten. */
public record FoodValues(int nutrition, float saturation, boolean alwaysEdible) {
}
