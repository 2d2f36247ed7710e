/*
 * Dispatches each received message by side. The proxy supplies the player: the local player on the
 * client, the sender on the server. The matching abstract handler then runs, and its result is
 * returned as the reply, with null meaning no reply.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;

public abstract class NoteMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage> 
{
	@SideOnly(Side.CLIENT)
    public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);
    public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

    @Override
    public IMessage onMessage(T message, MessageContext ctx) 
    {
        if (ctx.side.isClient()) return handleClientMessage(JGNotesMod.proxy.getPlayerEntity(ctx), message, ctx);
        else return handleServerMessage(JGNotesMod.proxy.getPlayerEntity(ctx), message, ctx);
    }
}
