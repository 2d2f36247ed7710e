// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand {
	public int func_82362_a() {
		return 4;
	}

	public List func_71516_a(ICommandSender sender, String[] args) {
		return null;
	}

	public boolean func_82358_a(String[] args, int index) {
		return false;
	}

	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name) {
		for (EntityPlayerMP player : MinecraftServer.func_71276_C().players)
			if (player.func_70005_c_().equalsIgnoreCase(name)) return player;
		throw new PlayerNotFoundException();
	}

	/**
	 * Only an exact "modid:name" key is found here; the game also accepts numeric item ids.
	 */
	public static Item func_147179_f(ICommandSender sender, String name) {
		Item item = GameRegistry.items.get(name);
		if (item == null) throw new CommandException("There is no such item with name %s", name);
		return item;
	}

	public static void func_152373_a(ICommandSender sender, ICommand command, String message, Object... args) {
		// Only the player at the keyboard is an operator, so the sender is the one told.
		if (sender instanceof EntityPlayerMP)
			((EntityPlayerMP) sender).func_146105_b(new ChatComponentTranslation(message, args));
	}

	public static List func_71530_a(String[] args, String... options) {
		String last = args[args.length - 1];
		List<String> matches = new ArrayList<>();
		for (String option : options)
			if (option.regionMatches(true, 0, last, 0, last.length())) matches.add(option);
		return matches;
	}
}
