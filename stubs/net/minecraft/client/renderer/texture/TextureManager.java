// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture that drawing uses now. */
	public static String bound = "none";
	private final Map<String, DynamicTexture> textures = new HashMap<>();

	/** Registers the texture under the location, in place of any before it. */
	public boolean func_110579_a(ResourceLocation location, DynamicTexture texture) {
		textures.put(location.toString(), texture);
		return true;
	}

	public void func_110577_a(ResourceLocation location) {
		bound = location.toString();
	}
}
