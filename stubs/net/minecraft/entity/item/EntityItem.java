// Stand-in for Minecraft 1.7.10 with Forge (no registry serves the game): only what the mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public class EntityItem extends Entity {
	public final ItemStack stack;
	/** The only player who may pick it up, or null. */
	public String owner;
	public int field_145804_b;

	public EntityItem(ItemStack stack) {
		this.stack = stack;
	}

	public void func_145797_a(String owner) {
		this.owner = owner;
	}
}
