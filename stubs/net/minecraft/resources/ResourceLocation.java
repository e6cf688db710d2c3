// Stand-in.
package net.minecraft.resources;

public record ResourceLocation(String id) {
  public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace + ":" + path); }
  /**
   * Never validates or gives null, unlike Minecraft, whose tryParse returns null.
   */
  public static ResourceLocation tryParse(String id) { return new ResourceLocation(id.contains(":") ? id : "minecraft:" + id); }
  @Override public String toString() { return id; }
}
