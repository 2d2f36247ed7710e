// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureManager;

public class Gui {
	public void func_73729_b(int x, int y, int u, int v, int w, int h) {
		Minecraft.func_71410_x().frame.add("texture " + TextureManager.bound + " at " + GL11.place(x, y) + " to " + GL11.place(x + w, y + h));
	}
}
