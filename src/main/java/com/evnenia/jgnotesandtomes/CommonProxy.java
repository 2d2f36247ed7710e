/*
 * Server proxy: finds a message's sender through the server network handler, and holds the static
 * note store.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;

public class CommonProxy 
{
	public static NoteStorage noteStore = new NoteStorage();

	public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
    	return ctx.getServerHandler().field_147369_b;
    }
}
