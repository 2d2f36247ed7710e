// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.item;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
	protected IIcon field_77791_bV;
	private String unlocalizedName;
	private int maxStackSize = 64;

	public Item func_77625_d(int size) {
		maxStackSize = size;
		return this;
	}

	public Item func_77655_b(String name) {
		unlocalizedName = name;
		return this;
	}

	public String func_77658_a() {
		return "item." + unlocalizedName;
	}

	public String func_77653_i(ItemStack stack) {
		return ChatComponentTranslation.translate(func_77658_a() + ".name");
	}

	/**
	 * Registers the icon under the unlocalized name, where Minecraft uses the name given by
	 * setTextureName.
	 */
	public void func_94581_a(IIconRegister iconRegister) {
		field_77791_bV = iconRegister.func_94245_a(unlocalizedName);
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		return stack;
	}
}
