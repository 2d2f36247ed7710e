// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.world;

public class World {
	public final boolean field_72995_K;

	public World(boolean remote) {
		field_72995_K = remote;
	}
}
