// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	/** The texture that drawing uses now. */
	public static String bound = "none";
	private int dynamicCount;

	public ResourceLocation func_110578_a(String name, DynamicTexture texture) {
		return new ResourceLocation("dynamic/" + name + "_" + ++dynamicCount);
	}

	public void func_110577_a(ResourceLocation location) {
		bound = location.toString();
	}
}
