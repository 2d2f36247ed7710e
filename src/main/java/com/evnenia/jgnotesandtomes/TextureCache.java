/*
 * Client cache of note images read from the jgnotesandtomes folder in the game directory.
 * getTexture checks a five-second timer on each call. Once the time has passed, every cached
 * texture is deleted and the map is cleared, so edited image files are reloaded on their next use.
 * A missing entry is loaded on demand, and a failed load is logged and returns null.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.io.File;
import java.util.HashMap;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.DynamicTexture;

@SideOnly(Side.CLIENT)
public class TextureCache 
{
	public static HashMap<String, DynamicTexture> textureCache = 
		new HashMap<String, DynamicTexture>();
	private static final int UPDATE_TIMER = (5 * 1000);
	public static boolean cacheDirty = true;
	public static long lastRefresh = System.currentTimeMillis();

	public static void checkRefresh()
	{
		long nowTime = System.currentTimeMillis();
		// With lastRefresh at 1000 and now at 6001, the gap is 5001 ms, so the cache is marked
		// dirty.
		if (nowTime - lastRefresh > UPDATE_TIMER)
		{
			cacheDirty = true;
			lastRefresh = nowTime;
		}
	}

	public static void cacheTexture(String id, DynamicTexture texture)
	{
		textureCache.put(id, texture);
	}

	@SideOnly(Side.CLIENT)
	public static DynamicTexture getTexture(String id)
	{
		checkRefresh();
		if (cacheDirty) 
		{
			cacheDirty = false;
			// The dropped textures' GL ids are freed, as the reloads allocate new ones.
			for (DynamicTexture dropped : TextureCache.textureCache.values()) dropped.func_147631_c();
			TextureCache.textureCache.clear();
		}

		DynamicTexture texture = textureCache.get(id);

		if (texture == null)
		{
			loadTexture(id);
		}

		texture = textureCache.get(id);

		if (texture != null)
		{
			// The pixel data is uploaded again on every lookup.
			texture.func_110564_a();
		}

		return texture;
	}

	@SideOnly(Side.CLIENT)
	public static void loadTexture(String id)
	{
		File folder = new File(Minecraft.func_71410_x().field_71412_D, 
			JGNotesMod.MODID);
		File file = new File(folder, id);

		try 
		{
			// Any failure, such as a missing file, caches nothing, so the next lookup tries again.
			textureCache.put(id, new DynamicTexture(ImageIO.read(file)));
		} 
		catch (Exception e) 
		{
			JGNotesMod.logger.error("JGNote texture load failed! "+
			 "Missing file: " + file.getAbsolutePath());
		}
	}
}
