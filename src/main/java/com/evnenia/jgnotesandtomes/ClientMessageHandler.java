/*
 * Base for message handlers that act only on the client: the server branch is final and returns
 * null, so a message arriving on the server does nothing and sends no reply.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;

//A message handler that only handles the client side.
public abstract class ClientMessageHandler<T extends IMessage> extends NoteMessageHandler<T> 
{
    @Override
    public final IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx) 
    {
        return null;
    }
}
