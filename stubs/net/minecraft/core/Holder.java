// Stand-in.
package net.minecraft.core;

public record Holder<T>(T value, java.util.Optional<net.minecraft.resources.ResourceKey<T>> unwrapKey) {}
