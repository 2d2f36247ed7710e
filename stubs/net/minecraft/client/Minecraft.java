// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
// It has no window: what a frame draws is kept as lines of text in frame.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft minecraft = new Minecraft();
	public EntityPlayer field_71439_g;
	public final FontRenderer field_71466_p = new FontRenderer();
	public final TextureManager field_71446_o = new TextureManager();
	public File field_71412_D;
	public GuiScreen currentScreen;
	/** What the current frame has drawn. */
	public final List<String> frame = new ArrayList<>();

	public static Minecraft func_71410_x() {
		return minecraft;
	}

	public TextureManager func_110434_K() {
		return field_71446_o;
	}

	public void func_147108_a(GuiScreen screen) {
		currentScreen = screen;
		if (screen == null) return;
		screen.field_146297_k = this;
		screen.field_146289_q = field_71466_p;
		screen.field_146294_l = 427;
		screen.field_146295_m = 240;
		screen.field_146292_n.clear();
		screen.func_73866_w_();
	}

	/** Gives the mouse back to the game; there is no mouse here. */
	public void func_71381_h() {
	}
}
