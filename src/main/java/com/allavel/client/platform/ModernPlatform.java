/*
 * Base of the platform layer: the abstract methods are the version-specific game hooks, and the
 * concrete ones build the client's operations on them through the Minecraft singleton. init must
 * run before menuKeyClicked, because init creates the menu key. dimension doubles as the check for
 * being in a world. biome and exhaustion need a level and a player, so callers check dimension
 * first.
 */
package com.allavel.client.platform;

import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.ChatComponent;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The client's calls on the game, over each platform's hooks. */
public abstract class ModernPlatform {

    private KeyMapping menuKey;

    public abstract Object wrap(UiRoot root);

    public abstract Object currentScreen();

    public abstract void setScreen(Object screen);

    public abstract boolean isKeyboardKeyDown(String keyName);

    public abstract String mouseButtonName(int button);

    public abstract boolean hudHidden();

    public abstract double[] cameraPose();

    public abstract void registerRenderHooks();

    protected abstract ChatComponent chatComponent();

    protected abstract Object chatContent(Object guiMessage);

    protected abstract FoodValues foodValues(ItemStack stack);

    protected abstract float exhaustion(FoodData food);

    protected abstract String biomeId(Level level, BlockPos pos);

    protected abstract String dimensionId(Level level);

    protected abstract KeyMapping createMenuKey();

    protected abstract List<AbstractWidget> screenWidgets(Screen screen);

    public void init() {
        registerRenderHooks();
        menuKey = createMenuKey();
    }

    public boolean menuKeyClicked() {
        // Each call consumes one queued press, so two presses between ticks open the menu on two
        // ticks.
        return menuKey.consumeClick();
    }

    protected void appendTooltips(ItemStack stack, List<Component> tooltip) {
        FoodValues food = foodValues(stack);
        if (food != null) {
            // Float concatenation prints saturation 6 as 6.0, giving Nutrition 5, saturation 6.0,
            // always edible.
            tooltip.add(Component.literal("Nutrition " + food.nutrition() + ", saturation " + food.saturation()
                    + (food.alwaysEdible() ? ", always edible" : "")));
        }
    }

    public boolean copyLastChat() {
        List<?> messages = chatComponent().storeState().messages();
        if (messages.isEmpty()) {
            return false;
        }
        // Index 0 is the newest message, because the chat component inserts at the front; an empty
        // chat leaves the clipboard alone and returns false.
        Object content = chatContent(messages.get(0));
        mc().keyboardHandler.setClipboard(content instanceof Component c ? c.getString() : content.toString());
        return true;
    }

    public void clearChat() {
        // false keeps the history of sent messages that the up arrow recalls.
        chatComponent().clearMessages(false);
    }

    public String dimension() {
        return mc().level == null ? null : dimensionId(mc().level);
    }

    public String biome() {
        return biomeId(mc().level, mc().player.blockPosition());
    }

    public float exhaustion() {
        return exhaustion(mc().player.getFoodData());
    }

    public int widgetsBottom(Object screen) {
        // The largest y plus height over the screen's widgets, or 0 without widgets; a widget at y
        // 100 with height 20 gives 120.
        return screenWidgets((Screen) screen).stream().mapToInt(w -> w.getY() + w.getHeight()).max().orElse(0);
    }

    public void leaveWorld() {
        WorldSwitch.leave(mc());
    }

    public void connect(String address, String name) {
        WorldSwitch.connect(mc(), (Screen) currentScreen(), address, name);
    }

    private static Minecraft mc() {
        return Minecraft.getInstance();
    }
}
