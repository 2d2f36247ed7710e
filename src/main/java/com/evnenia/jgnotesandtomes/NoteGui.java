/*
 * Client screen that draws a note's current page and lets the player page through it with three
 * buttons. Page text and paging state are static, so the note item resets them before opening the
 * screen, and whatever sets pages and hasNote decides what appears. Each frame recomputes the
 * centred layout. drawPages then parses the current page line by line into text, image and size
 * directives, and sets pageCount, which enables the paging buttons. The draw helpers skip all work
 * until pagesLoaded is true, and only the end of a drawPages pass sets it.
 */
package com.evnenia.jgnotesandtomes;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class NoteGui extends GuiScreen
{
	/**
	 * Id passed to openGui by the note item and stored as guiMode; only this mode draws pages.
	 */
	public static final int GUI_ID_NOTE = 0;
	public static final String GUI_TEXTURE_BG = 
		(JGNotesMod.MODID + ":") + "gui.png";

	public static final int TEXTURE = 0;
	public static final int X = 1;
	public static final int Y = 2;
	public static final int WIDTH = 3;
	public static final int HEIGHT = 4;

	public static boolean hasNote = false, pagesLoaded = false;
	public static String[] pages = null;
	/**
	 * A pageCount of -1 means no pages have been drawn yet and blocks paging; drawPages sets it to
	 * the number of pages.
	 */
	public static int pageIndex = 0, pageCount;
	/**
	 * Percent scale for text and images: 100 draws at 1.0 and 150 draws at 1.5.
	 */
	public static float textScale;

	private int guiMode;
	private int guiLeft, guiTop, xSize, ySize;

	private GuiButton prevButton, nextButton, closeButton;

	public NoteGui(int type) 
	{
		this.guiMode = type;
		textScale = 100;
		// A fresh screen draws nothing until its first drawPages pass finishes.
		pagesLoaded = false;
	}

	public void func_73866_w_()
	{
		xSize = 256;
		ySize = 159;
		// Centres the 256x159 panel: a screen 480 wide gives guiLeft = (480 - 256) / 2 = 112.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
		this.prevButton = new GuiButton(0, this.guiLeft - 20, 
			this.guiTop + 70, 20, 20, "<");
		this.nextButton = new GuiButton(1, this.guiLeft + this.xSize, 
			this.guiTop + 70, 20, 20, ">");
		this.closeButton = new GuiButton(2, this.guiLeft - 20, 
			this.guiTop, 20, 20, "X");
		this.field_146292_n.add(this.prevButton);
		this.field_146292_n.add(this.nextButton);
		this.field_146292_n.add(this.closeButton);
	}

	public void func_146284_a(GuiButton button)
	{
		// Paging is ignored until pages have been drawn, but the close button still works.
		if (NoteGui.pageCount != -1)
		{
			if (button.field_146127_k == 0)
			{
				if (NoteGui.pageIndex > 0)
				{
					NoteGui.pageIndex--;
				}
			}
    		else if (button.field_146127_k == 1)
    		{
        		// With 3 pages the index stays within 0 to 2.
        		if (NoteGui.pageIndex + 1 < NoteGui.pageCount)
        		{
        			NoteGui.pageIndex++;
        		}
    		}
		}

		if (button.field_146127_k == 2)
		{
			// Closing clears the current screen and then hands control back to the game.
			field_146297_k.func_147108_a(null);
			field_146297_k.func_71381_h();
		}
	}

	/**
	 * Draws the screen and all the components in it.  
	 * Args : mouseX, mouseY, renderPartialTicks
	 */
	@Override
	public void func_73863_a(int x, int y, float tick) 
	{
		// Layout is recomputed every frame so that a resized window stays centred.
		this.xSize = 256;
		this.ySize = 159;
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;
		if (guiMode == GUI_ID_NOTE)
		{
			FontRenderer fontrenderer = field_146297_k.field_71466_p;
			//Note bg
			if (hasNote && NoteGui.pages != null && NoteGui.pages.length > 0)
			{
				// Clears formatting left over from the last frame, because TextFormatter keeps it
				// in a static field.
				TextFormatter.currentColor = "";
				drawPages(NoteGui.pages, this.guiLeft + 10, 
					this.guiTop + 5, 10);
			}
			// The back button shows only after the first page and the next button only before the
			// last page, and neither shows before the first full draw.
			this.prevButton.field_146125_m = 
				NoteGui.pageIndex != 0 && isReadyToDraw();
			this.nextButton.field_146125_m = 
				NoteGui.pageCount != -1 && NoteGui.pageIndex + 1 
					< NoteGui.pageCount && isReadyToDraw();
		}
		super.func_73863_a(x, y, tick);
	}

	public void drawTexture(String texture, int x, int y, int w, int h)
	{
		// Paths containing "jgnotesandtomes/" are read from disk through TextureCache after that
		// prefix is removed, so "jgnotesandtomes/map.png" becomes "map.png"; any other path is
		// used as a resource location.
		if (texture.contains("jgnotesandtomes/")) 
		{
			texture = texture.replace("jgnotesandtomes/", "");
			drawCachedTexture(texture, x, y, w, h);
		}
		else drawResourceTexture(texture, x, y, w, h);
	}

	public void drawCachedTexture(String texture, int x, int y, int w, int h)
	{
		if (pagesLoaded && TextureCache.getTexture(texture) != null)
		{
			// The cached image is registered under a modid resource name so that it can be bound
			// before drawing.
			field_146297_k.func_110434_K().func_110579_a(new ResourceLocation(JGNotesMod.MODID + 
				":" + texture), TextureCache.getTexture(texture));
			GL11.glPushMatrix();
			GL11.glTranslatef(x, y, 0);
			float scale = textScale / 100;
			GL11.glScalef(scale, scale, scale);
			GL11.glColor4f(1, 1, 1, 1);
			this.func_73729_b(0, 0, 0, 0, w, h);
			GL11.glPopMatrix();
		}
	}

	public boolean func_73868_f() { return false; }

	public void drawResourceTexture(String texture, int x, int y, int w, int h)
	{
		if (pagesLoaded)
		{
			ResourceLocation background = new ResourceLocation(texture);
			field_146297_k.field_71446_o.func_110577_a(background);

			GL11.glPushMatrix();
			GL11.glTranslatef(x, y, 0);
			float scale = textScale / 100;
			GL11.glScalef(scale, scale, scale);
			GL11.glColor4f(1, 1, 1, 1);
			this.func_73729_b(0, 0, 0, 0, w, h);
			GL11.glPopMatrix();
		}
	}

	public void drawText(String text, int x, int y)
	{
		if (pagesLoaded)
		{
			GL11.glPushMatrix();
			GL11.glTranslatef(x, y, 0);
			float scale = textScale / 100;
			GL11.glScalef(scale, scale, scale);
			TextFormatter.drawFormattedText(field_146289_q, text);
			GL11.glPopMatrix();
		}
	}

	public void drawPages(String[] pages, int startX, int y, int lineSpace)
	{
		NoteGui.pageCount = pages.length;
		// Each pass starts from the scale the screen opened with, so "(size=N)" only scales the
		// lines after it.
		NoteGui.textScale = 100;
		// Lines are split on the two characters slash and n, not on newline characters.
		String[] page = pages[NoteGui.pageIndex].split("/n");
		int numTextures = 0;
		for (int i = 0; i < page.length; i++)
		{
			// "(size=150)" loses its spaces, its prefix and its closing bracket, which gives
			// "150". An unparseable value keeps the current scale. The line counts toward
			// numTextures, so it takes no text row.
			if (page[i].contains("(size="))
			{
				String values = extractValue(page[i], "size", "", true);
				try { NoteGui.textScale = Integer.parseInt(values); }
				catch (Exception ex) {}
				numTextures++;
			}
			else if (page[i].contains("(image="))
			{
				// "(image=map;x=10;y=20;w=64;h=32)" splits into five parts. The loop drops the
				// trailing bracket from "h=32)", and the first part becomes "map.png".
				String[] lineValues = page[i].split(";");
				for (int j = 0; j < lineValues.length; j++)
				{
					if (lineValues[j].contains(")"))
					{
						lineValues[j] = lineValues[j].substring(0, 
							lineValues[j].length() - 1);
					}
				}
				String textureName = extractValue(lineValues[0], 
					"image", ".png", false);
				// Missing fields default to the panel's corner and its full 256x159 size. Fields
				// are read by position, not by their key.
				int x = 0, offsetY = 0, w = this.xSize, h = this.ySize;
				if (lineValues.length > 1) 
				{
					x = parseIntValue(lineValues[1]);
					if (lineValues.length > 2) 
					{
						offsetY = parseIntValue(lineValues[2]);
						if (lineValues.length > 3) 
						{
							w = parseIntValue(lineValues[3]);
							if (lineValues.length > 4) 
								h = parseIntValue(lineValues[4]);
						}
					}
				}
				// Image positions are relative to the panel corner, not to the text start.
				drawTexture(textureName, this.guiLeft + x, 
					this.guiTop + offsetY, w, h);
				numTextures++;
			}
			else 
			{
				// Rows skip directive lines. With lineSpace 10 and scale 150, a line that has two
				// text lines before it lands at y + 10 * 1.5 * 2 = y + 30.
				drawText(page[i], startX, y + (int)(lineSpace * 
					(NoteGui.textScale / 100) * (i - numTextures)));
			}
		}
		// This is set only after the whole page has been walked, so the helpers draw nothing
		// during the first pass.
		pagesLoaded = true;
	}

	public String extractValue(String string, 
		String key, String addToEnd, boolean removeLast)
	{
		String newString = string.replace(" ", "");
		newString = newString.replace("(" + key + "=", "");
		// Spaces are removed everywhere first, so "(size = 120)" still yields "120".
		newString = newString.substring(0, newString.length() - (removeLast ? 1 : 0)) + addToEnd;
		return newString;
	}

	public int parseIntValue(String string)
	{
		// Takes the text after the first '='; a part with no '=' or with a non-number throws.
		string = string.split("=")[1];
		if (string.contains(")")) string = string.substring(0, string.length() - 1);
		return Integer.parseInt(string);
	}

	public boolean isReadyToDraw()
	{
		return hasNote && pagesLoaded;
	}
}
