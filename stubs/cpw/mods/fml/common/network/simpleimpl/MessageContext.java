// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package cpw.mods.fml.common.network.simpleimpl;

import cpw.mods.fml.relauncher.Side;
import net.minecraft.network.NetHandlerPlayServer;

public class MessageContext {
	public final Side side;
	private final NetHandlerPlayServer serverHandler;

	public MessageContext(Side side, NetHandlerPlayServer serverHandler) {
		this.side = side;
		this.serverHandler = serverHandler;
	}

	public NetHandlerPlayServer getServerHandler() {
		return serverHandler;
	}
}
