// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {
	/** Registered items by "modid:name". */
	public static final Map<String, Item> items = new LinkedHashMap<>();
	/** The id of the mod being loaded. */
	public static String loadingModId;

	public static Item registerItem(Item item, String name, String modId) {
		items.put((modId == null ? loadingModId : modId) + ":" + name, item);
		return item;
	}
}
