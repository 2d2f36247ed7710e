// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
	private final int width, height;

	/** Reads the image now, as the game's does. */
	public DynamicTexture(BufferedImage image) {
		this.width = image.getWidth();
		this.height = image.getHeight();
	}

	public void func_110564_a() {
		TextureManager.bound = "image " + width + "x" + height;
	}

	/** Frees the texture's GL id; there is no GL here. */
	public void func_147631_c() {
	}
}
