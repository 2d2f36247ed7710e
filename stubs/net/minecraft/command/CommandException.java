// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.command;

public class CommandException extends RuntimeException {
	public CommandException(String message, Object... args) {
		super(args.length == 0 ? message : String.format(message, args));
	}
}
