// Stand-in for net.minecraft.command.PlayerNotFoundException: no such player.
package net.minecraft.command;

public class PlayerNotFoundException extends CommandException
{
	public PlayerNotFoundException()
	{
		super("commands.generic.player.notFound");
	}
}
