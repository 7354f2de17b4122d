// Stand-in for net.minecraftforge.common.ForgeChunkManager: tickets that keep chunks loaded (every chunk stays loaded here).
package net.minecraftforge.common;

public class ForgeChunkManager
{
	/** A mod's claim on chunks. */
	public static class Ticket
	{
	}

	/** Gives the ticket's chunks back (nothing to do: chunks are never unloaded here). */
	public static void releaseTicket(Ticket ticket)
	{
	}
}
