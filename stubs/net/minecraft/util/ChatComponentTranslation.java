// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.util;

import java.util.Properties;

public class ChatComponentTranslation implements IChatComponent {
	/** The loaded mods' en_US.lang entries. */
	public static final Properties lang = new Properties();
	private final String text;

	public ChatComponentTranslation(String key, Object... args) {
		text = args.length == 0 ? translate(key) : String.format(translate(key), args);
	}

	/** The text for a key, or the key itself when no lang file has it. */
	public static String translate(String key) {
		return lang.getProperty(key, key);
	}

	@Override
	public String toString() {
		return text;
	}
}
