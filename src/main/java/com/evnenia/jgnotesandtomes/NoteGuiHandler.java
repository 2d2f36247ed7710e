package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.IGuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The note screen has no container, so the server side opens nothing.
 */
public class NoteGuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		return null;
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z)
	{
		return id == NoteGui.GUI_ID_NOTE ? new NoteGui(id) : null;
	}
}
