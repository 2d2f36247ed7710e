/*
 * Turns a note's text ID into an array of page strings read from numbered text files, and finds
 * note items in a player's inventory by that ID. loadPages counts and reads the page files and
 * stores the result in the static pageCache, which syncHeldNote checks before reading from disk. A
 * missing note is cached as a single NO_FILE_MESSAGE page. syncHeldNote sends the resolved pages
 * to the player through NetworkHandler unless that marker came back. findNoteSlot and
 * findNoteStack run the same inventory scan and return an index or the stack itself.
 */
package com.evnenia.jgnotesandtomes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class NoteStorage {
	/**
	 * A single page holding this text marks a note whose files are absent or unreadable;
	 * syncHeldNote compares against it with equals.
	 */
	public static final String NO_FILE_MESSAGE = "THIS FILE IS NO LONGER AVAILABLE";
	/**
	 * Static, so every instance shares it; it is keyed by text ID and nothing in this class
	 * removes entries, so a cached note, including a cached missing one, is never re-read from
	 * disk.
	 */
	public static HashMap<String, String[]> pageCache = new HashMap<>();

	public void syncHeldNote(String[] pages, EntityPlayer player) {
		EntityPlayerMP entityPlayerMP = (EntityPlayerMP) player;

		if (entityPlayerMP != null) {
			ItemStack currentItem = entityPlayerMP.func_70694_bm();

			if (currentItem != null && currentItem.func_77973_b() instanceof NoteItem) {
				NoteItem equippedNote = (NoteItem) currentItem.func_77973_b();
				String textID = equippedNote.getNoteText(currentItem);
				String[] textPages = null;
				if(pageCache.containsKey(textID)) {
					textPages = pageCache.get(textID);
				}else {
					textPages = loadPages(textID);
				}

				// The length check guards the index, and a result holding the marker page is not
				// sent to the client.
				if (textPages != null && textPages.length > 0 && !textPages[0].equals(NO_FILE_MESSAGE)) {
					NetworkHandler.sendTo(new RequestNotesMessage(textPages), entityPlayerMP);
				}
			}
		}
	}

	public static String[] loadPages(String textID) {

		File notesDir = new File(JGNotesMod.notesDirectory);
		if (!notesDir.exists()) {
			notesDir.mkdir();
		}

		// Counts consecutive page files starting at _page1, and the first gap stops the count:
		// with page1, page2 and page4 present, fileCount is 2 and page4 is never read.
		int fileCount = 0;

		boolean fileFound = true;
		while (fileFound) {
			File checkFile = new File(notesDir, textID + "_page" + (fileCount + 1) + ".txt");
			fileFound = checkFile.exists();
			if(fileFound) {
				fileCount++;
			}
		}

		String[] bookPages;

		if (fileCount > 0) {
			bookPages = new String[fileCount];
			try {
				File pageFile = null;
				BufferedReader fileReader = null;
				for (int i = 0; i < fileCount; i++) {
					pageFile = new File(notesDir, textID + "_page" + (i + 1) + ".txt");
					fileReader = new BufferedReader(new FileReader(pageFile));
					String input;
					while ((input = fileReader.readLine()) != null) {
						bookPages[i] += input + "/n";
					}
					fileReader.close();
					//We need to trim the string if it starts with null, and an empty file is an empty page
					if(bookPages[i] == null) {
						bookPages[i] = "";
					}else if(bookPages[i].substring(0, 4).equals("null")) {
						bookPages[i] = bookPages[i].substring(4);
					}
				}
				// Caching happens only after every page is read; if reading throws, the note is
				// marked unavailable but not cached, so the next call reads it again.
				pageCache.put(textID, bookPages);
			} catch (Exception e) {
				// Failed to get notes.
				bookPages = new String[] {NO_FILE_MESSAGE};
			}
		}else {
			//Mark the note as no longer available.
			bookPages = new String[] {NO_FILE_MESSAGE};
			pageCache.put(textID, bookPages);
		}

		return bookPages;
	}

	/**
	 * Returns the first inventory index whose note item gives compareText from getNoteText, or -1
	 * when none matches; findNoteStack repeats this scan but returns the stack.
	 */
	public static int findNoteSlot(EntityPlayerMP player, String compareText) {
		if (player.field_71071_by.func_146028_b(ModItems.noteItem)) {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack curStack = player.field_71071_by.func_70301_a(i);
				if (curStack != null) {
					Item curItem = curStack.func_77973_b();
					if (curItem instanceof NoteItem) {
						String itemText = ((NoteItem) curItem).getText();
						// Items without text get it initialised first.
						if (itemText == null || itemText.length() < 1) {
							((NoteItem)curItem).loadNbt(curStack);
						}
						if (compareText.equals(((NoteItem) curItem).getNoteText(curStack))) {
							return i;
						}
					}
				}
			}
		}

		return -1;

	}

	/**
	 * Same scan as findNoteSlot, but returns the matching stack instead of its index, or null when
	 * none matches.
	 */
	public static ItemStack findNoteStack(EntityPlayerMP player, String compareText) {
		if (player.field_71071_by.func_146028_b(ModItems.noteItem)) {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack curStack = player.field_71071_by.func_70301_a(i);
				if (curStack != null) {
					Item curItem = curStack.func_77973_b();
					if (curItem instanceof NoteItem) {
						String itemText = ((NoteItem) curItem).getText();
						// Items without text get it initialised first.
						if (itemText == null || itemText.length() < 1) {
							((NoteItem)curItem).loadNbt(curStack);
						}
						if (compareText.equals(((NoteItem) curItem).getNoteText(curStack))) {
							return curStack;
						}
					}
				}
			}
		}

		return null;

	}
}
