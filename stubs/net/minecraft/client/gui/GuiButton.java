// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.client.gui;

public class GuiButton {
	public int field_146127_k;
	public boolean field_146125_m = true;
	private final int x, y, width, height;
	private final String label;

	public GuiButton(int id, int x, int y, int width, int height, String label) {
		field_146127_k = id;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.label = label;
	}

	@Override
	public String toString() {
		return "button " + field_146127_k + " \"" + label + "\" at " + x + "," + y + " size " + width + "x" + height;
	}
}
