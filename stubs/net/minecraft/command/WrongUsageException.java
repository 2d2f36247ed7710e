// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.command;

/** The sender sees its message as "Usage: ...". */
public class WrongUsageException extends CommandException {
	public WrongUsageException(String usage, Object... args) {
		super(usage, args);
	}
}
