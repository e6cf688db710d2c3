// Stand-in launcher: the loader's part, then a tick and a frame.
package net.minecraft.client.main;

import java.io.File;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.network.event.*;

public class Main {
  public static RegisterGuiLayersEvent layers;
  public static RegisterKeyMappingsEvent keys;
  public static RegisterPayloadHandlersEvent payloads;

  public static void main(String[] args) throws Exception {
    start(args[0], new File("."));
    tick();
    System.out.println(frame());
    NeoForge.EVENT_BUS.post(new GameShuttingDownEvent());
  }

  /**
   * Unlike the game's launcher, this builds fresh buses, constructs the mod class directly and
   * posts the registration events itself, then sets a fixed world, player and camera.
   */
  public static void start(String mod, File gameDirectory) throws Exception {
    Minecraft mc = new Minecraft(gameDirectory);
    NeoForge.EVENT_BUS = BusBuilder.builder().build();
    IEventBus modBus = BusBuilder.builder().build();
    Class.forName(mod).getConstructor(IEventBus.class).newInstance(modBus);
    modBus.post(layers = new RegisterGuiLayersEvent());
    modBus.post(keys = new RegisterKeyMappingsEvent());
    modBus.post(payloads = new RegisterPayloadHandlersEvent());
    BlockPos pos = new BlockPos(0, 64, -4);
    mc.level = new Level(new ResourceKey<>("minecraft:overworld"), Map.of(pos, "minecraft:plains"));
    mc.player = new Minecraft.Player(pos, new FoodData());
    mc.gameRenderer = new Minecraft.GameRenderer(new Camera(new Vec3(0.5, 64, -3.5), 90, 10));
  }

  public static void tick() {
    NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
  }

  public static String frame() {
    GuiGraphics g = new GuiGraphics();
    layers.render(g);
    return String.join("\n", g.calls);
  }
}
