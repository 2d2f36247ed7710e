// Stand-in for the game's start (no registry serves Minecraft or Forge). It does the host's part in
// one process, as single-player does: loads the mod as FML does, starts the server, lets the players
// join, and takes typed lines for the first of them (see the README).
// Arguments: the game directory, then the players' names.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Main {
	/**
	 * Unlike the game's Main, which parses named options such as --gameDir and --username and
	 * opens a window, this takes the game directory and player names as plain arguments and reads
	 * typed lines from standard input.
	 */
	public static void main(String[] args) throws Exception {
		Configurator.setRootLevel(Level.INFO);
		File gameDir = new File(args[0]);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71412_D = gameDir;

		Class<?> modClass = findMod();
		Mod info = modClass.getAnnotation(Mod.class);
		GameRegistry.loadingModId = info.modid();
		InputStream lang = Main.class.getResourceAsStream("/assets/" + info.modid() + "/lang/en_US.lang");
		if (lang != null) ChatComponentTranslation.lang.load(new InputStreamReader(lang, StandardCharsets.UTF_8));
		Object mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			// This is a client, so the proxy is the client side's.
			if (field.isAnnotationPresent(SidedProxy.class))
				field.set(mod, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
			Mod.Instance instance = field.getAnnotation(Mod.Instance.class);
			if (instance != null && (instance.value().isEmpty() || instance.value().equals(info.modid())))
				field.set(mod, mod);
		}
		fire(mod, new FMLPreInitializationEvent(info.modid(), new File(gameDir, "config")));
		fire(mod, new FMLInitializationEvent());
		fire(mod, new FMLPostInitializationEvent());
		for (Item item : GameRegistry.items.values())
			item.func_94581_a(name -> {
				String[] location = new ResourceLocation(name).toString().split(":", 2);
				if (Main.class.getResource("/assets/" + location[0] + "/textures/items/" + location[1] + ".png") == null)
					System.out.println("Missing texture: " + name);
				return new IIcon() {
				};
			});
		System.out.println("Loaded " + info.name() + " " + info.version() + " with items " + GameRegistry.items.keySet());

		MinecraftServer server = new MinecraftServer();
		fire(mod, new FMLServerStartingEvent(server));
		for (int i = 1; i < args.length; i++) server.players.add(new EntityPlayerMP(args[i]));
		EntityPlayerMP player = server.players.get(0);
		player.op = true;
		mc.field_71439_g = player;
		World world = new World(true);

		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;) {
			GuiScreen screen = mc.currentScreen;
			String[] words = line.split(" ", 2);
			String rest = words.length > 1 ? words[1] : "";
			if (line.startsWith("/")) server.func_71187_D().execute(player, line);
			else if (words[0].equals("tab")) System.out.println(server.func_71187_D().complete(player, rest));
			else if (words[0].equals("inv")) {
				for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
					ItemStack stack = player.field_71071_by.func_70301_a(i);
					if (stack != null) System.out.println("slot " + i + ": " + stack.func_77973_b().func_77653_i(stack));
				}
			} else if (words[0].equals("slot")) player.field_71071_by.currentItem = Integer.parseInt(rest);
			else if (words[0].equals("use")) {
				ItemStack held = player.func_70694_bm();
				if (held != null) held.func_77973_b().func_77659_a(held, world, player);
			} else if (words[0].equals("click") && screen != null) {
				for (GuiButton button : screen.field_146292_n)
					if (button.field_146127_k == Integer.parseInt(rest) && button.field_146125_m) {
						screen.func_146284_a(button);
						break;
					}
			} else System.out.println("Typed lines: /command, tab /command, inv, slot N, use, click N");
			server.tick();
			if (mc.currentScreen != null) {
				// The first frame lays the page out; the second shows it.
				for (int frame = 0; frame < 2; frame++) {
					mc.frame.clear();
					mc.currentScreen.func_73863_a(0, 0, 0);
				}
				System.out.println("-- frame of " + mc.currentScreen.getClass().getSimpleName() + " --");
				for (String drawn : mc.frame) System.out.println("  " + drawn);
			} else if (screen != null) System.out.println("-- screen closed --");
		}
	}

	private static void fire(Object mod, Object event) throws Exception {
		for (Method method : mod.getClass().getMethods())
			if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
				method.invoke(mod, event);
	}

	/** The @Mod class among the classes beside this one, as FML finds it by scanning. */
	private static Class<?> findMod() throws Exception {
		Path root = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (!name.endsWith(".class")) continue;
				name = name.substring(0, name.length() - 6).replace(File.separatorChar, '.');
				Class<?> found = Class.forName(name, false, Main.class.getClassLoader());
				if (found.isAnnotationPresent(Mod.class)) return found;
			}
		}
		throw new IllegalStateException("No @Mod class in " + root);
	}
}
