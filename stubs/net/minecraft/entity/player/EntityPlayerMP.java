// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IChatComponent;

public class EntityPlayerMP extends EntityPlayer {
	public boolean op;

	public EntityPlayerMP(String name) {
		super(name);
	}

	/**
	 * Ignores randomly and gives no motion, unlike Minecraft, which throws the item out.
	 */
	public EntityItem func_71019_a(ItemStack stack, boolean randomly) {
		EntityItem item = new EntityItem(stack);
		item.field_70165_t = field_70165_t;
		item.field_70163_u = field_70163_u;
		item.field_70161_v = field_70161_v;
		item.field_145804_b = 40;
		MinecraftServer.func_71276_C().items.add(item);
		return item;
	}

	public void func_146105_b(IChatComponent message) {
		System.out.println("[" + func_70005_c_() + "] " + message);
	}
}
