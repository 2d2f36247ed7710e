// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.gui;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.Minecraft;

public class FontRenderer {
	public void func_78276_b(String text, int x, int y, int colour) {
		Minecraft.func_71410_x().frame.add("text at " + GL11.place(x, y) + " size " + GL11.percent() + ": " + text);
	}

	public int func_78256_a(String text) {
		return 6 * text.length();
	}
}
