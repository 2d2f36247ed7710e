/*
 * Has no fields or methods; ClientProxy keeps one static instance of it.
 */
package com.evnenia.jgnotesandtomes;

public class ClientNoteCache
{
}
