// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package cpw.mods.fml.common.event;

import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
	private final MinecraftServer server;

	public FMLServerStartingEvent(MinecraftServer server) {
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}
}
