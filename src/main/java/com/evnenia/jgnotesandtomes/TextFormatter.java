/*
 * Draws one line of text that holds written-out formatting escapes (a backslash, then u00A7 and a
 * code character) by turning each escape into Minecraft's section-sign code. The text is split at
 * backslashes, and each segment that contains a code is marked. drawFormattedText then draws the
 * segments one after another, using codes collected in a static string that persists until a reset
 * code clears it.
 */
package com.evnenia.jgnotesandtomes;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.client.gui.FontRenderer;

@SideOnly(Side.CLIENT)
public class TextFormatter 
{
	//Format: "/u00A7X" where X equals the letter or number designated 
	//by the "colorCodes" array below it.
	public static final String[] colorCodes = 
		new String[] { "A70", "A71", "A72", "A73", "A74", 
		"A75", "A77", "A78", "A79", "A7a", "A7b", 
		"A7c", "A7d", "A7e", "A7f", "A7k", "A7l", 
		"A7m", "A7n", "A7o", "A7r" };

	/**
	 * Parallel to colorCodes: the same index gives the section code, and index 20 must stay the
	 * reset code.
	 */
	public static final String[] colorSections = 
		new String[] { "\u00a70", "\u00a71", "\u00a72", "\u00a73", "\u00a74", 
		"\u00a75", "\u00a77", "\u00a78", "\u00a79", "\u00a7a", "\u00a7b", "\u00a7c", 
		"\u00a7d", "\u00a7e", "\u00a7f", "\u00a7k", "\u00a7l", "\u00a7m", "\u00a7n", 
		"\u00a7o","\u00a7r" };

	public static final String colorMarker = "!color!";
	public static String currentColor = "";

	public static ArrayList<String> splitWithColorMarkers(String string) 
	{
		ArrayList<String> strings = new ArrayList<String>();
		String[] sArray = string.replace("\\", 
			"!SPLIT_HERE!").split("!SPLIT_HERE!");
		for (int i = 0; i < sArray.length; i++) 
		{
			String current = sArray[i];
			for (int j = 0; j < colorCodes.length; j++) 
			{
				String checkColor = colorCodes[j].toLowerCase();
				if (sArray[i].toLowerCase().contains(checkColor))
				{
					current = (colorMarker + current);
				}
			}
			if (current.length() > 0) strings.add(current);
		}
		return strings;
	}

	public static void drawFormattedText(FontRenderer fontRenderer, String text)
	{
		ArrayList<String> colorSplitText = splitWithColorMarkers(text);

		int width = 0;
		String code = "";

		String prevCode = "";

		for (int s = 0; s < colorSplitText.size(); s++)
		{
			String sText = colorSplitText.get(s);

			if (sText.contains(colorMarker))
			{
				for (int c = 0; c < colorCodes.length; c++)
				{
					if (sText.contains(colorMarker + "u00" + 
						colorCodes[c]))
					{
						code = colorMarker + "u00" + colorCodes[c];
						sText = sText.replace(code, "");
						code = colorSections[c];
						//The reset code clears the accumulated formatting.
						if (c == 20) { prevCode = ""; currentColor = ""; }
						prevCode += code;
						prevCode = code + prevCode;
						currentColor += prevCode;
						break;
					}
				}
			}

			// Segments are laid out left to right at y 0; the caller's matrix places and scales
			// them.
			fontRenderer.func_78276_b(currentColor + sText, 
				width, 0, 0);

			// The width is measured on the segment after its escape has been removed.
			width += getTextWidth(fontRenderer, sText);
		}
	}

	public static int getTextWidth(FontRenderer fontRenderer, String text)
	{
		return fontRenderer.func_78256_a(text);
	}
}
