/*
 * Gives server-only message handlers a final client-side handler that ignores the message and
 * returns no reply.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import net.minecraft.entity.player.EntityPlayer;

public abstract class ServerOnlyMessageHandler<T extends IMessage> extends NoteMessageHandler<T> {
	@Override
	public final IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx) {
		return null;
	}
}
