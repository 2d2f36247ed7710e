package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

/**
 * A message that arrives on the client resolves to the local player. Otherwise it falls back to
 * the server lookup in CommonProxy.
 */
public class ClientProxy extends CommonProxy
{
	public static Minecraft mc = Minecraft.func_71410_x();
	public static ClientNoteCache clientCache =  new ClientNoteCache();

	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx)
    {
    	return (ctx.side.isClient() ? mc.field_71439_g : super.getPlayerEntity(ctx));
    }
}
