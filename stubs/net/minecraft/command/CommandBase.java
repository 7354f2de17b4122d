// Stand-in for net.minecraft.command.CommandBase: base of commands, with their helpers.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ChatComponentTranslation;

public abstract class CommandBase implements ICommand
{
	/** The op level needed: 4 unless the command says less. */
	public int func_82362_a()
	{
		return 4;
	}

	public List func_71514_a()
	{
		return null;
	}

	public boolean func_71519_b(ICommandSender sender)
	{
		return sender.func_70003_b(this.func_82362_a(), this.func_71517_b());
	}

	public List func_71516_a(ICommandSender sender, String[] args)
	{
		return null;
	}

	public boolean func_82358_a(String[] args, int index)
	{
		return false;
	}

	public int compareTo(Object other)
	{
		return this.func_71517_b().compareTo(((ICommand) other).func_71517_b());
	}

	/** getCommandSenderAsPlayer: the sender when it is a player. */
	public static EntityPlayerMP func_71521_c(ICommandSender sender)
	{
		if (sender instanceof EntityPlayerMP)
		{
			return (EntityPlayerMP) sender;
		}
		throw new PlayerNotFoundException();
	}

	/** getPlayer: the logged-in player of that name. */
	public static EntityPlayerMP func_82359_c(ICommandSender sender, String name)
	{
		// Only names match here; the game's getPlayer also takes selectors such as @p.
		for (Object player : MinecraftServer.func_71276_C().func_71203_ab().field_72404_b)
		{
			if (((EntityPlayerMP) player).func_70005_c_().equalsIgnoreCase(name))
			{
				return (EntityPlayerMP) player;
			}
		}
		throw new PlayerNotFoundException();
	}

	/** getListOfStringsMatchingLastWord: the options that start with the last argument. */
	public static List func_71530_a(String[] args, String... options)
	{
		List<String> list = new ArrayList<String>();
		for (String option : options)
		{
			if (option.regionMatches(true, 0, args[args.length - 1], 0, args[args.length - 1].length()))
			{
				list.add(option);
			}
		}
		return list;
	}

	/** notifyOperators: the sender hears the message (single-player: the sender is the operator). */
	public static void func_152373_a(ICommandSender sender, ICommand command, String key, Object... args)
	{
		// Other operators and the server log get nothing here, unlike the game.
		sender.func_145747_a(new ChatComponentTranslation(key, args));
	}
}
