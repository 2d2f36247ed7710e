/*
 * Note item, one per slot, whose stacks carry a title and a text id in NBT. The display name comes
 * from the stack's title tag when that tag isn't empty. Right-clicking on the client resets
 * NoteGui's static paging state, sends a RequestNotesMessage to the server and opens the note
 * screen. The stack is returned unchanged, so nothing is used up.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StringUtils;
import net.minecraft.world.World;

public class NoteItem extends Item
{
	/**
	 * NotesCommand writes the same keys when it creates a note.
	 */
	public static final String NBT_TITLE = "jgnotestitle";
	public static final String NBT_TEXT = "jgnotestext";

	private boolean nbtLoaded;
	private String title, text;
	
	public NoteItem()
	{
		func_77625_d(1);
		text = "";
		nbtLoaded = false;
	}

	@Override
	public String func_77653_i(ItemStack itemStack)
	{
		if (!isNBTLoaded() && !itemStack.func_77942_o()) loadNbt(itemStack);

		if (itemStack.func_77942_o())
		{
			NBTTagCompound tag = itemStack.func_77978_p();
			String storedTitle = tag.func_74779_i(NBT_TITLE);
			// A null or empty title falls back to the default item name.
			if (!StringUtils.func_151246_b(storedTitle))
				return storedTitle;
		}

		return super.func_77653_i(itemStack);
	}

	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The unlocalized name "item.ItemJGNotesAndTomes" gives the icon
		// "jgnotesandtomes:ItemJGNotesAndTomes".
		this.field_77791_bV = iconRegister.
			func_94245_a(JGNotesMod.MODID + ":" + 
			func_77658_a().replaceAll("item.", ""));
	}

	//Right-click function.
	public ItemStack func_77659_a(ItemStack itemStack, World world, EntityPlayer player)
	{
		// Runs only in a client world and only when a player is present.
		if (world.field_72995_K && player != null)
		{
			NoteGui.hasNote = false;
			NoteGui.pageIndex = 0;
			NoteGui.pageCount = -1;
			//Request the note text from the Server.
			NetworkHandler.sendToServer(new RequestNotesMessage());
			player.openGui(JGNotesMod.instance, NoteGui.GUI_ID_NOTE, world,
			(int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
		}

		return itemStack;
	}

	public String getNoteText(ItemStack itemStack)
	{
		NBTTagCompound tag = itemStack.func_77978_p();

		if (tag != null)
		{
			// A tag without the key yields an empty string, the same result as a stack with no
			// tag.
			return tag.func_74779_i(NBT_TEXT);
		}

		return "";
	}
	
	//Load the title and text from the NBT
	public void loadNbt(ItemStack itemStack)
	{
		NBTTagCompound tag = itemStack.func_77978_p();

		if (tag != null)
		{
			this.title = tag.func_74779_i(NBT_TITLE);
			this.text = tag.func_74779_i(NBT_TEXT);
		}
	}

	public boolean isNBTLoaded() { return nbtLoaded; }

	public void setTitle(String title) { this.title = title; }
	public String getTitle() { return title; }

	public void setText(String text) { this.text = text; }
	public String getText() { return text; }
}
