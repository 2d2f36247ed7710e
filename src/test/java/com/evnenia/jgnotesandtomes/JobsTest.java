/*
 * Runs the mod end to end in a child JVM started at the game's Main, with a fresh temporary game
 * directory, typing lines into its input and reading its merged output. Most tests write page
 * files, type a script, close the input, then look for expected parts in order, often within one
 * frame of the split output. The last two tests call NoteStorage and TextFormatter directly, with
 * no game running.
 */
package com.evnenia.jgnotesandtomes;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Each job as a player does it: the start (the stand-in host) runs the mod in a new game directory,
 * with Steve at the keyboard and Alex, and the test types lines and reads what is printed.
 */
public class JobsTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Process game;
	private BufferedReader output;

	@Before
	public void writeNote() throws IOException
	{
		// Note map1 gets two pages, the first holding Line A and Line B, the second Two; some
		// tests overwrite them.
		page("map1_page1.txt", "Line A\nLine B\n");
		page("map1_page2.txt", "Two\n");
	}

	@After
	public void stop()
	{
		if (game != null) game.destroy();
	}

	private Path page(String name, String text) throws IOException
	{
		Path file = folder.getRoot().toPath().resolve("jgnotesandtomes").resolve(name);
		Files.createDirectories(file.getParent());
		return Files.writeString(file, text);
	}

	private void start(String... lines) throws IOException
	{
		// Uses this JVM's java and the test class path; the arguments are the game directory, then
		// the players, the first of whom, Steve, does the typing.
		game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", 
			System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")), 
			"net.minecraft.client.main.Main", folder.getRoot().getPath(), "Steve", "Alex")
			.redirectErrorStream(true).start();
		output = new BufferedReader(new InputStreamReader(game.getInputStream(), UTF_8));
		type(lines);
	}

	private void type(String... lines) throws IOException
	{
		// The last line also ends in a newline, so Main's readLine returns it.
		game.getOutputStream().write((String.join("\n", lines) + "\n").getBytes(UTF_8));
		game.getOutputStream().flush();
	}

	/** Ends the input and returns what is printed from here on. */
	private String rest() throws IOException
	{
		// Closing the input makes Main's readLine return null, so the game exits and the loop
		// below reaches end of output instead of blocking.
		game.getOutputStream().close();
		StringBuilder printed = new StringBuilder();
		for (String line; (line = output.readLine()) != null;) printed.append(line).append('\n');
		return printed.toString();
	}

	/** What is printed for the lines; [k] holds the k-th frame drawn and what followed it. */
	private String[] play(String... lines) throws IOException
	{
		start(lines);
		// Element 0 is everything printed before the first frame, such as command replies.
		return rest().split("-- frame of NoteGui --");
	}

	private static void assertInOrder(String printed, String... parts)
	{
		int at = 0;
		for (String part : parts)
		{
			at = printed.indexOf(part, at);
			assertTrue("missing in order: " + part + "\n" + printed, at >= 0);
		}
	}

	@Test
	public void loadsAndAnswersTheCommand() throws IOException
	{
		String printed = play("/notesandtomes")[0];
		assertInOrder(printed, "Quillworks Notes and Tomes Mod Loading! Created by Quillworks.", 
			"Quillworks Notes and Tomes Mod Loading Complete.", 
			"with items [jgnotesandtomes:ItemJGNotesAndTomes]", 
			"[Steve] Usage: /notesandtomes [create/createmissing] [playerName] (noteFileName) (title)");
		assertFalse(printed, printed.contains("Missing texture"));
	}

	@Test
	public void createGivesTheTitledNote() throws IOException
	{
		// inv lists only Steve's slots, so Alex's copy must not appear as a second slot.
		String printed = play("/notesandtomes create Alex map1 Old Map", "/notesandtomes create Steve map1 Old Map", "inv")[0];
		assertInOrder(printed, "[Alex] Alex received the Note/Tome 'Old Map'.", 
			"[Steve] Steve received the Note/Tome 'Old Map'.", "slot 0: Old Map\n");
		assertFalse(printed, printed.contains("slot 1"));
	}

	@Test
	public void createmissingGivesOnlyANoteThePlayerLacks() throws IOException
	{
		// map1 and map2 fill slots 0 and 1; createmissing refuses map1, already held, and puts
		// map3 in slot 2.
		String printed = play("/notesandtomes create Steve map1 Old Map", "/notesandtomes create Steve map2 Letter", 
			"/notesandtomes createmissing Steve map1 Old Map", "/notesandtomes createmissing Steve map3 New", "inv")[0];
		assertInOrder(printed, "[Steve] Steve failed to receive the Note/Tome 'Old Map', because it is already in the Player's inventory.", 
			"[Steve] Steve received the Note/Tome 'New'.", "slot 0: Old Map\nslot 1: Letter\nslot 2: New\n");
	}

	@Test
	public void updateRereadsTheChangedPages() throws IOException
	{
		start("/notesandtomes create Steve map1 Old Map", "use");
		while (!output.readLine().contains("Line A")) {}
		page("map1_page1.txt", "New text\n");
		// rest sees only output after the line read above, so its Line A comes from the second
		// use: the changed file shows only after update.
		type("use", "/notesandtomes update map1", "use");
		assertInOrder(rest(), "Line A", "[Steve] JGNotesAndTomes 'map1' Successfully updated", "-- frame", "New text");
	}

	@Test
	public void mistakesAreAnswered() throws IOException
	{
		String printed = play("/notesandtomes create Steve map1", "/notesandtomes create Nobody map1 Old Map", "inv")[0];
		assertInOrder(printed, "[Steve] Usage: /notesandtomes", "[Steve] That player cannot be found");
		assertFalse(printed, printed.contains("slot"));
	}

	@Test
	public void tabCompletesEachWordAndAtAGivesEveryone() throws IOException
	{
		// A trailing space asks for the next word's completions, and @a gives the note to every
		// player.
		assertInOrder(play("tab /notesandtomes cr", "tab /notesandtomes create ", "tab /notesandtomes create Steve ", 
			"tab /notesandtomes create Steve map1 ", "tab /notesandtomes update ", "/notesandtomes create @a map1 Old Map")[0], 
			"[create, createmissing]", "[Steve, Alex]", "[NoteFileName]", "[Title]", "[NoteFileName]", 
			"[Steve] Steve received", "[Alex] Alex received");
	}

	@Test
	public void useShowsTheFirstPage() throws IOException
	{
		String frame = play("/notesandtomes create Steve map1 Old Map", "use")[1];
		assertInOrder(frame, "text at 95,45 size 100: Line A", "text at 95,55 size 100: Line B", 
			"button 1 \">\"", "button 2 \"X\"");
		assertFalse(frame, frame.contains("button 0"));
	}

	@Test
	public void buttonsTurnPagesAndClose() throws IOException
	{
		// Frame 1 is page one, frame 2 page two after click 1, frame 3 page one after click 0 plus
		// the close from click 2; slot 1 then selects Lost, which has no page files.
		String[] frames = play("/notesandtomes create Steve map1 Old Map", "/notesandtomes create Steve gone Lost", 
			"use", "click 1", "click 0", "click 2", "slot 1", "use");
		assertInOrder(frames[2], "text at 95,45 size 100: Two", "button 0 \"<\"", "button 2");
		assertFalse(frames[2], frames[2].contains("button 1"));
		assertInOrder(frames[3], "Line A", "button 1 \">\"", "-- screen closed --");
		// A note without page files draws only the close button.
		assertEquals("\n  button 2 \"X\" at 65,40 size 20x20\n", frames[4]);
	}

	@Test
	public void pageMarkupColoursScalesAndDrawsImages() throws IOException
	{
		page("map1_page1.txt", "Line A\n\\u00A7cRed\n(size=50)\nbody\n");
		page("map1_page2.txt", "(image=minecraft:textures/gui/book;x=10;y=20;w=100;h=50)\n" 
			+ "(image=jgnotesandtomes/bad)\n(image=jgnotesandtomes/pic)\n(image=jgnotesandtomes/lost)\n");
		ImageIO.write(new BufferedImage(8, 4, BufferedImage.TYPE_INT_ARGB), "png", page("pic.png", "").toFile());
		page("bad.png", "not an image");
		String[] frames = play("/notesandtomes create Steve map1 Old Map", "use", "click 1");
		// The page holds a backslash and u00A7cRed, which the font receives as §c§cRed; the code
		// carries on to body after the size line.
		assertInOrder(frames[1], "text at 95,45 size 100: Line A", "text at 95,55 size 100: §c§cRed", 
			"text at 95,55 size 50: §c§cbody");
		// x=10 and y=20 offset the texture from the 85,40 where pic starts, w and h give its 100
		// by 50 size, and .png is appended.
		assertInOrder(frames[2], "texture minecraft:textures/gui/book.png at 95,60 to 195,110", 
			"texture image 8x4 at 85,40 to 341,199");
		// These failures print while click 1 opens page two, before the next frame marker, so they
		// fall in element 1; bad.png exists but fails the same way as the absent lost.png.
		assertInOrder(frames[1], "JGNote texture load failed! Missing file: " 
			+ new File(folder.getRoot(), "jgnotesandtomes/lost.png"));
		assertInOrder(frames[1], "JGNote texture load failed! Missing file: " 
			+ new File(folder.getRoot(), "jgnotesandtomes/bad.png"));
	}

	@Test
	public void loadPagesReadsUpToTheFirstGapAndMarksAMissingNote() throws IOException
	{
		// Page 3 is absent, so loading stops after page 2.
		page("book_page1.txt", "a\nb\n");
		page("book_page2.txt", "c\n");
		page("book_page4.txt", "d\n");
		JGNotesMod.notesDirectory = new File(folder.getRoot(), "jgnotesandtomes").getPath();
		// Each newline in a file comes back as the characters /n.
		assertArrayEquals(new String[] { "a/nb/n", "c/n" }, NoteStorage.loadPages("book"));
		assertArrayEquals(new String[] { NoteStorage.NO_FILE_MESSAGE }, NoteStorage.loadPages("lost"));
		// A missing note is cached with the same one-page message.
		assertArrayEquals(new String[] { NoteStorage.NO_FILE_MESSAGE }, NoteStorage.pageCache.get("lost"));
	}

	@Test
	public void splitWithColorMarkersSplitsAtBackslashes()
	{
		// The input is backslash, Hi, space, backslash, u00A7cRed; the empty part before the first
		// backslash is dropped and the second backslash becomes !color!.
		assertEquals(Arrays.asList("Hi ", "!color!u00A7cRed"), 
			TextFormatter.splitWithColorMarkers("\\Hi \\u00A7cRed"));
	}
}
