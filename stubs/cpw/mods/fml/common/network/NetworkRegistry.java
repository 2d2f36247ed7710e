// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
	INSTANCE;

	/** The GUI handler of each mod object, which openGui asks. */
	public final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper();
	}
}
