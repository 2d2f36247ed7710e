// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
	private final Item item;
	private NBTTagCompound tag;

	public ItemStack(Item item) {
		this.item = item;
	}

	public Item func_77973_b() {
		return item;
	}

	public boolean func_77942_o() {
		return tag != null;
	}

	public NBTTagCompound func_77978_p() {
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag) {
		this.tag = tag;
	}
}
