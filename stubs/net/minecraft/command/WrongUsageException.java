// Stand-in for net.minecraft.command.WrongUsageException: the command was given wrong arguments.
package net.minecraft.command;

public class WrongUsageException extends CommandException
{
	public WrongUsageException(String key, Object... args)
	{
		super(key, args);
	}
}
