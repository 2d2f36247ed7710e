package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The mod's one channel. The note request goes to the server, and the same message comes back to
 * the client with the pages.
 */
public class NetworkHandler
{
	private static final SimpleNetworkWrapper channel = 
		NetworkRegistry.INSTANCE.newSimpleChannel(JGNotesMod.MODID);

	public static void registerPackets()
	{
		channel.registerMessage(RequestNotesMessage.ServerHandler.class, 
			RequestNotesMessage.class, 0, Side.SERVER);
		channel.registerMessage(RequestNotesMessage.ClientHandler.class, 
			RequestNotesMessage.class, 0, Side.CLIENT);
	}

	public static void sendToServer(IMessage message)
	{
		channel.sendToServer(message);
	}

	public static void sendTo(IMessage message, EntityPlayerMP player)
	{
		channel.sendTo(message, player);
	}
}
