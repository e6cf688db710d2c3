/*
 * Implements the version-specific parts of ModernPlatform that read from the running Minecraft
 * instance: screen access, key polling, chat access, food values, biome and dimension ids, and the
 * camera pose. The class is abstract, and subclasses such as NeoForgePlatform add the event
 * wiring.
 */
package com.allavel.client.platform;

import com.allavel.client.mixin.FoodDataAccessor;
import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.Camera;
import net.minecraft.client.GuiMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PlatformImpl extends ModernPlatform {

    @Override
    public Screen wrap(UiRoot root) {
        return new BridgeScreen(root);
    }

    @Override
    public Screen currentScreen() {
        return Minecraft.getInstance().screen;
    }

    @Override
    public void setScreen(Object screen) {
        Minecraft.getInstance().setScreen((Screen) screen);
    }

    @Override
    public boolean isKeyboardKeyDown(String keyName) {
        // Unknown names return false instead of throwing. Only keyboard keys with a non-negative
        // code are polled, so mouse names and the unknown key read as up.
        InputConstants.Key key;
        try {
            key = InputConstants.getKey(keyName);
        } catch (IllegalArgumentException unknown) {
            return false;
        }
        return key.getType() == InputConstants.Type.KEYSYM && key.getValue() >= 0
                && InputConstants.isKeyDown(Minecraft.getInstance().getWindow().getWindow(), key.getValue());
    }

    @Override
    public String mouseButtonName(int button) {
        return InputConstants.Type.MOUSE.getOrCreate(button).getName();
    }

    @Override
    protected ChatComponent chatComponent() {
        return Minecraft.getInstance().gui.getChat();
    }

    @Override
    protected Object chatContent(Object guiMessage) {
        return ((GuiMessage) guiMessage).content();
    }

    @Override
    public boolean hudHidden() {
        return Minecraft.getInstance().options.hideGui;
    }

    @Override
    protected FoodValues foodValues(ItemStack stack) {
        // Items without a food component give null, which callers must treat as not edible.
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food == null ? null
                : new FoodValues(food.nutrition(), food.saturation(), food.canAlwaysEat());
    }

    @Override
    protected float exhaustion(FoodData food) {
        // Exhaustion has no public getter, so it is read through the FoodDataAccessor mixin, which
        // must be applied to FoodData for this cast to work.
        return ((FoodDataAccessor) food).allavel$exhaustion();
    }

    @Override
    protected String biomeId(Level level, BlockPos pos) {
        // A biome holder with no registry key gives null rather than an id.
        return level.getBiome(pos).unwrapKey()
                .map(k -> k.location().toString())
                .orElse(null);
    }

    @Override
    public double[] cameraPose() {
        Camera cam = Minecraft.getInstance().gameRenderer.getMainCamera();
        Vec3 pos = cam.position();
        // Callers read the array by position: x, y, z, then yaw and pitch in degrees.
        return new double[]{pos.x, pos.y, pos.z, cam.getYRot(), cam.getXRot()};
    }

    @Override
    protected String dimensionId(Level level) {
        return level.dimension().location().toString();
    }
}
