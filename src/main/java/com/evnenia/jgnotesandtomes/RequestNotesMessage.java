/*
 * Carries an array of note pages over the mod's channel, written as a page count and then each
 * page as its UTF-8 byte length and bytes. The server handler hands the pages and the sending
 * player to the shared note store, and the client handler puts them into NoteGui's static fields.
 * Neither handler returns a reply.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Sent without pages as the client's request for the held note, and back with its pages.
 */
public class RequestNotesMessage implements IMessage
{
	/**
	 * Starts empty, so a request from the no-argument constructor writes only a zero count.
	 */
	public String[] pages = new String[0];

	public RequestNotesMessage() {}

	public RequestNotesMessage(String[] pages)
	{
		this.pages = pages;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		pages = new String[buf.readInt()];
		for (int i = 0; i < pages.length; i++)
		{
			byte[] bytes = new byte[buf.readInt()];
			buf.readBytes(bytes);
			pages[i] = new String(bytes, StandardCharsets.UTF_8);
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		// For pages {"Hé"} this writes int 1, then int 3 because é takes two UTF-8 bytes, then
		// those 3 bytes.
		buf.writeInt(pages.length);
		for (String page : pages)
		{
			byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
			buf.writeInt(bytes.length);
			buf.writeBytes(bytes);
		}
	}

	public static class ServerHandler extends ServerOnlyMessageHandler<RequestNotesMessage>
	{
		@Override
		public IMessage handleServerMessage(EntityPlayer player, RequestNotesMessage message, 
			MessageContext ctx)
		{
			CommonProxy.noteStore.syncHeldNote(message.pages, player);
			return null;
		}
	}

	public static class ClientHandler extends ClientMessageHandler<RequestNotesMessage>
	{
		@Override
		public IMessage handleClientMessage(EntityPlayer player, RequestNotesMessage message, 
			MessageContext ctx)
		{
			NoteGui.pages = message.pages;
			NoteGui.hasNote = true;
			return null;
		}
	}
}
