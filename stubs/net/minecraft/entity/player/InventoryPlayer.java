// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
	/** 36 main slots, then 4 armour slots. */
	private final ItemStack[] slots = new ItemStack[40];
	public int currentItem;

	public boolean func_146028_b(Item item) {
		for (ItemStack stack : slots)
			if (stack != null && stack.func_77973_b() == item) return true;
		return false;
	}

	public int func_70302_i_() {
		return slots.length;
	}

	public ItemStack func_70301_a(int slot) {
		return slots[slot];
	}

	/** Puts the stack into the first empty main slot; false when there is none. */
	public boolean add(ItemStack stack) {
		for (int i = 0; i < 36; i++)
			if (slots[i] == null) {
				slots[i] = stack;
				return true;
			}
		return false;
	}
}
