// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.command.ServerCommandManager;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;

public class MinecraftServer {
	private static MinecraftServer server;
	public final List<EntityPlayerMP> players = new ArrayList<>();
	/** Items lying in the world. */
	public final List<EntityItem> items = new ArrayList<>();
	private final ServerCommandManager commandManager = new ServerCommandManager();

	public MinecraftServer() {
		server = this;
	}

	public static MinecraftServer func_71276_C() {
		return server;
	}

	public String[] func_71213_z() {
		String[] names = new String[players.size()];
		for (int i = 0; i < names.length; i++) names[i] = players.get(i).func_70005_c_();
		return names;
	}

	public ServerCommandManager func_71187_D() {
		return commandManager;
	}

	/** One tick: an item whose pickup delay is over goes to its owner, who stands by it. */
	public void tick() {
		for (Iterator<EntityItem> it = items.iterator(); it.hasNext();) {
			EntityItem item = it.next();
			if (item.field_145804_b > 0) item.field_145804_b--;
			else for (EntityPlayerMP player : players)
				if (player.func_70005_c_().equals(item.owner) && player.field_71071_by.add(item.stack)) it.remove();
		}
	}
}
