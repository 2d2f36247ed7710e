/*
 * Builds the note item once and registers it, using the one id string as both its unlocalized name
 * and its registry name.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.item.Item;

public class ModItems 
{
	public static final String JGNOTE_ID = "ItemJGNotesAndTomes";

	public static Item noteItem;
	
	public static void init()
	{
		noteItem = GameRegistry.registerItem(new NoteItem()
			.func_77655_b(JGNOTE_ID), JGNOTE_ID, null);
	}
}
