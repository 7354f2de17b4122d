// Stand-in for net.minecraft.command.CommandException: a command failed; a translation key with arguments.
package net.minecraft.command;

public class CommandException extends RuntimeException
{
	private final Object[] field_74845_a;

	public CommandException(String key, Object... args)
	{
		super(key);
		this.field_74845_a = args;
	}

	public Object[] func_74844_a()
	{
		return field_74845_a;
	}
}
