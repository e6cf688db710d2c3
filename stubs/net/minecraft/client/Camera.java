// Stand-in.
package net.minecraft.client;

public record Camera(net.minecraft.world.phys.Vec3 position, float getYRot, float getXRot) {}
