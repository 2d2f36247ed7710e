package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartingEvent;
import cpw.mods.fml.common.network.NetworkRegistry;

import java.io.File;

import net.minecraft.command.ServerCommandManager;

import org.apache.logging.log4j.Logger;

/**
 * FML calls preInit, init and postInit in that order, then serverStarting each time a server
 * starts.
 */
@Mod(modid = JGNotesMod.MODID, 
	name = JGNotesMod.NAME, version = JGNotesMod.VERSION)
public class JGNotesMod
{
	public static final String NAME = "Quillworks Notes and Tomes";
	public static final String MODID = "jgnotesandtomes";
	public static final String VERSION = "1.0.0";
	public static final String WEBSITE = "https://quillworks.example";

	@Mod.Instance("JGNotesMod")
	public static JGNotesMod instance = new JGNotesMod();

	private NoteGuiHandler guiHandler = new NoteGuiHandler();

	public static Logger logger;
	/**
	 * Set in preInit to the MODID folder beside the config folder, so ".../config" gives
	 * ".../jgnotesandtomes".
	 */
	public static String notesDirectory = "";

	//The proxies used for storing the Notes depending on the side.
	@SidedProxy(clientSide = "com.evnenia.jgnotesandtomes.ClientProxy", 
		serverSide = "com.evnenia.jgnotesandtomes.CommonProxy")
	public static CommonProxy proxy;

	//For initialization.
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) 
	{
		logger = event.getModLog();

		logger.info(NAME + " Mod Loading! Created by Quillworks. Website: " 
			+ WEBSITE);

		// Replaces the field initializer's object with the one FML loaded. openGui and the GUI
		// handler then refer to the live mod.
		instance = this;
		
		// Packets are registered in preInit, before the item can send a request.
		NetworkHandler.registerPackets();

		//Get the notes folder.
		notesDirectory = new File(event.getSuggestedConfigurationFile().getParentFile()
			.getParentFile(), MODID).getPath();
	}

	//Registers the items and the GUI handler.
	@Mod.EventHandler
	public void init(FMLInitializationEvent event) 
	{
		// The item must be registered before NotesCommand looks it up by name.
		ModItems.init();

		NetworkRegistry.INSTANCE.registerGuiHandler(this, guiHandler);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event)
	{
		logger.info(NAME + " Mod Loading Complete.");
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) 
	{
		//Add the /notesandtomes command to the server's command list.
		final ServerCommandManager commandManager = 
			(ServerCommandManager)event.getServer().func_71187_D();
		// Added on every server start, since each server has its own command manager.
		commandManager.func_71560_a(new NotesCommand());
	}
}
