// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public FontRenderer field_146289_q;
	public int field_146294_l, field_146295_m;
	public final List<GuiButton> field_146292_n = new ArrayList<>();

	public void func_73866_w_() {
	}

	public void func_146284_a(GuiButton button) {
	}

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n)
			if (button.field_146125_m) field_146297_k.frame.add(button.toString());
	}
}
