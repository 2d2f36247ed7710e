// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture {
	private final BufferedImage image;

	public DynamicTexture(BufferedImage image) {
		this.image = image;
	}

	public void func_110564_a() {
		TextureManager.bound = "image " + image.getWidth() + "x" + image.getHeight();
	}
}
