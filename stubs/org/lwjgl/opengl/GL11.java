// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
// No GL context exists here: it keeps only the translate and scale stack, to place what is drawn.
package org.lwjgl.opengl;

import java.util.ArrayDeque;
import java.util.Deque;

public class GL11 {
	private static final Deque<float[]> stack = new ArrayDeque<>();
	private static float x, y, scale = 1;

	public static void glPushMatrix() {
		stack.push(new float[] { x, y, scale });
	}

	public static void glPopMatrix() {
		float[] matrix = stack.pop();
		x = matrix[0];
		y = matrix[1];
		scale = matrix[2];
	}

	public static void glTranslatef(float dx, float dy, float dz) {
		x += scale * dx;
		y += scale * dy;
	}

	public static void glScalef(float sx, float sy, float sz) {
		scale *= sx;
	}

	public static void glColor4f(float r, float g, float b, float a) {
	}

	/** Where a point lands on the screen. */
	public static String place(int px, int py) {
		return Math.round(x + scale * px) + "," + Math.round(y + scale * py);
	}

	/** The current scale, in percent. */
	public static int percent() {
		return Math.round(scale * 100);
	}
}
