// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.util;

public class StringUtils {
	public static boolean func_151246_b(String string) {
		return string == null || string.isEmpty();
	}
}
