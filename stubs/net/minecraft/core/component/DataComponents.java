// Stand-in: food is the only component.
package net.minecraft.core.component;

public class DataComponents { public static final String FOOD = "food"; }
