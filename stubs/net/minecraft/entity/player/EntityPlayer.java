// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.entity.player;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends Entity implements ICommandSender {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	private final String name;

	public EntityPlayer(String name) {
		this.name = name;
	}

	public ItemStack func_70694_bm() {
		return field_71071_by.func_70301_a(field_71071_by.currentItem);
	}

	public String func_70005_c_() {
		return name;
	}

	/** On the client, shows the screen that the mod's GUI handler makes; the server opens no containers. */
	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		if (world.field_72995_K) Minecraft.func_71410_x().func_147108_a(
				(GuiScreen) NetworkRegistry.INSTANCE.guiHandlers.get(mod).getClientGuiElement(id, this, world, x, y, z));
	}
}
