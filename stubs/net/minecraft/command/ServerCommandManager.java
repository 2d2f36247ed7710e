// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class ServerCommandManager {
	private final Map<String, ICommand> commands = new HashMap<>();

	public void func_71560_a(ICommand command) {
		commands.put(command.func_71517_b(), command);
	}

	/** Runs a typed "/name args..." for the player. */
	public void execute(EntityPlayerMP sender, String line) {
		String[] words = line.substring(1).split(" ");
		ICommand command = commands.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		try {
			if (command == null) throw new CommandException("Unknown command. Try /help for a list of commands");
			if ((sender.op ? 4 : 0) < ((CommandBase) command).func_82362_a())
				throw new CommandException("You do not have permission to use this command.");
			int playersIndex = -1;
			for (int i = 0; i < args.length; i++)
				if (command.func_82358_a(args, i) && args[i].equals("@a")) playersIndex = i;
			if (playersIndex < 0) command.func_71515_b(sender, args);
			else for (String name : MinecraftServer.func_71276_C().func_71213_z()) {
				args[playersIndex] = name;
				command.func_71515_b(sender, args.clone());
			}
		} catch (CommandException e) {
			String message = (e instanceof WrongUsageException ? "Usage: " : "") + e.getMessage();
			sender.func_146105_b(new ChatComponentTranslation(message));
		}
	}

	/** The completions of a typed "/name args...": the command's for its last word. */
	public List complete(EntityPlayerMP sender, String line) {
		String[] words = line.substring(1).split(" ", -1);
		ICommand command = commands.get(words[0]);
		// On the first word this gives null, where Minecraft lists the matching command names.
		return command == null || words.length < 2 ? null
				: command.func_71516_a(sender, Arrays.copyOfRange(words, 1, words.length));
	}
}
