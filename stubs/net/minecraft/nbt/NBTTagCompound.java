// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound {
	private final Map<String, String> strings = new HashMap<>();

	public String func_74779_i(String key) {
		return strings.getOrDefault(key, "");
	}

	public void func_74778_a(String key, String value) {
		strings.put(key, value);
	}
}
