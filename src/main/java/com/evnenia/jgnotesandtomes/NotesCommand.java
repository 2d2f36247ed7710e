/*
 * Server command with two modes. create and createmissing build a note stack whose NBT holds a
 * title and a text id, and drop it at a named player; createmissing does this only when
 * NoteStorage.findNoteSlot reports -1. update reloads a note file's pages through
 * NoteStorage.loadPages. Tab completion suggests each argument by its position.
 */
package com.evnenia.jgnotesandtomes;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public class NotesCommand extends CommandBase
{
    private final String name = "notesandtomes";
	private final String description = "/notesandtomes [create/createmissing] [playerName] (noteFileName) (title) "
		+ "OR /notesandtomes [update] (updateName).";

	public String func_71517_b()
	{
		return name;
	}

	public int func_82362_a()
    {
        // Only senders with permission level 2 or higher may run this command.
        return 2;
    }

    public String func_71518_a(ICommandSender commandSender)
    {
        return description;
    }

    public void func_71515_b(ICommandSender commandSender, String[] args)
    {
    	// Every mode needs at least two arguments, and an unknown first word does nothing.
    	if (args.length < 2) throw new WrongUsageException(description);
    	else
    	{
    		if (args[0].equals("create") || args[0].equals("createmissing"))
    		{
    			// Creation needs a mode, a player, a note id and at least one word of title.
    			if (args.length < 4) throw new WrongUsageException(description);
    			else
    			{
	    			EntityPlayerMP player = func_82359_c(commandSender, args[1]);
	    			if (player != null)
	    			{
		    			String textID = args[2]; String title = ""; 
		    			// Words from the fourth onward form the title: "create p1 intro The Old
		    			// Map" gives id "intro" and title "The Old Map".
		    			for (int i = 3; i < args.length; i++) 
		    				title += args[i] + (i + 1 < args.length ? " " : "");
		    			//Only give the note if the player doesn't already have it.
		    			boolean receiveItem = args[0].equals("createmissing") ? NoteStorage.findNoteSlot(player, textID) == -1 : true;
		    			if (receiveItem)
		    			{
		    				//Add to Player's inventory.
		    				Item note = func_147179_f(commandSender, JGNotesMod.MODID + 
		            			":" + ModItems.JGNOTE_ID);
		    				((NoteItem)note).setTitle(title);
		    				((NoteItem)note).setText(textID);
		    				ItemStack stack = new ItemStack(note);
			            	NBTTagCompound tag = stack.func_77978_p();
				            // A new stack has no tag, so one is attached before anything is
				            // written.
				            if (tag == null) 
				            {
				                tag = new NBTTagCompound();
				                stack.func_77982_d(tag);
				            }
				            tag.func_74778_a(NoteItem.NBT_TITLE, title);
				            tag.func_74778_a(NoteItem.NBT_TEXT, textID);
				            EntityItem droppedItem = player.func_71019_a(stack, false);
				            // A pickup delay of 0, with the player's name as owner, lets the named
				            // player collect the drop at once.
				            droppedItem.field_145804_b = 0;
				            droppedItem.func_145797_a(player.func_70005_c_());
		    			}
			    		// The result is sent to the target player, not to the sender.
			    		sendMessage(player, player.func_70005_c_() + (!receiveItem ? " failed to receive" : 
			    			" received") + " the Note/Tome '" + title + "'" + (!receiveItem ? 
			    			", because it is already in the Player's inventory." : "."));
		    		}
	    		}
    		}
    		else if (args[0].equals("update"))
    		{
    			String text = args[1];
    			NoteStorage.loadPages(text);
    			func_152373_a(commandSender, this, "JGNotesAndTomes '" + text + "' Successfully updated");
    		}
    	}
    }
    
    public void sendMessage(EntityPlayerMP player, String message)
	{
    	if (player != null) player.func_146105_b(new ChatComponentTranslation(message));
	}

    public List func_71516_a(ICommandSender commandSender, String[] args)
    {
    	// Any first word other than update counts as a create mode.
    	boolean modeCreate = args.length > 0 && !args[0].equals("update");
        // Position 1 lists the modes. Position 2 lists online player names, or a file placeholder
        // for update. Positions 3 and 4 give placeholders in create modes. Any other position
        // returns null.
        return args.length == 1 ? func_71530_a(args, new String[] { "create", "createmissing", "update" }) : 
        	(args.length == 2 ? func_71530_a(args, (modeCreate ? 
        	this.getPlayers() : new String[] { "NoteFileName" })) : 
        	(args.length == 3 && modeCreate ? func_71530_a(args, 
        	new String[] { "NoteFileName" }) : (args.length == 4 && 
        	modeCreate ? func_71530_a(args, 
        	new String[] { "Title" }) : null)));
    }

    protected String[] getPlayers()
    {
        return MinecraftServer.func_71276_C().func_71213_z();
    }

    public boolean func_82358_a(String[] args, int index)
    {
    	// In create modes, argument 1 is a player name.
    	return (args[0].equals("update") ? index == 2 : index == 1);
    }
}
