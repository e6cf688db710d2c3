/*
 * Injects at the start of LevelRenderer.renderHitOutline and replaces its int color argument with
 * the value Hooks.outlineColor returns for the original color.
 */
package com.allavel.client.mixin;

import com.allavel.client.Hooks;

import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(LevelRenderer.class)
abstract class OutlineMixin {

    @ModifyVariable(method = "renderHitOutline", at = @At("HEAD"), argsOnly = true)
    private int allavel$color(int color) {
        return Hooks.outlineColor(color);
    }
}
