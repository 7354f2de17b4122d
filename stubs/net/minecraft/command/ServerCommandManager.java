// Stand-in for net.minecraft.command.ServerCommandManager: the server's commands, run by name.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatComponentTranslation;

public class ServerCommandManager
{
	private final Map<String, ICommand> commands = new HashMap<String, ICommand>();

	public ServerCommandManager()
	{
		// Only /gamerule is registered; Minecraft registers every vanilla command here.
		this.func_71560_a(new CommandGameRule());
	}

	public ICommand func_71560_a(ICommand command)
	{
		commands.put(command.func_71517_b(), command);
		if (command.func_71514_a() != null)
		{
			for (Object alias : command.func_71514_a())
			{
				commands.put((String) alias, command);
			}
		}
		return command;
	}

	/**
	 * executeCommand: runs "/name args" for the sender; failures reach the sender as messages. Returns 1
	 * when the command ran.
	 */
	public int func_71556_a(ICommandSender sender, String line)
	{
		String[] words = (line.startsWith("/") ? line.substring(1) : line).trim().split(" +");
		// No Forge CommandEvent is posted and no @ selectors are expanded, unlike Minecraft.
		ICommand command = commands.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (command == null)
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.notFound"));
			return 0;
		}
		if (!command.func_71519_b(sender))
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.permission"));
			return 0;
		}
		try
		{
			command.func_71515_b(sender, args);
			return 1;
		}
		catch (WrongUsageException e)
		{
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.usage", new ChatComponentTranslation(e.getMessage(), e.func_74844_a())));
		}
		catch (CommandException e)
		{
			sender.func_145747_a(new ChatComponentTranslation(e.getMessage(), e.func_74844_a()));
		}
		catch (RuntimeException e)
		{
			// Minecraft's handler catches any Throwable here, not only runtime exceptions.
			sender.func_145747_a(new ChatComponentTranslation("commands.generic.exception"));
			e.printStackTrace();
		}
		return 0;
	}

	/** The vanilla /gamerule: shows or sets a rule of the overworld. */
	private static class CommandGameRule extends CommandBase
	{
		public String func_71517_b()
		{
			return "gamerule";
		}

		public int func_82362_a()
		{
			return 2;
		}

		public String func_71518_a(ICommandSender sender)
		{
			return "commands.gamerule.usage";
		}

		public void func_71515_b(ICommandSender sender, String[] args)
		{
			net.minecraft.world.GameRules rules = net.minecraft.server.MinecraftServer.func_71276_C().func_71218_a(0).func_82736_K();
			if (args.length == 2)
			{
				rules.func_82764_b(args[0], args[1]);
				func_152373_a(sender, this, "commands.gamerule.success");
			}
			else if (args.length == 1 && rules.func_82765_e(args[0]))
			{
				sender.func_145747_a(new ChatComponentText(args[0] + " = " + rules.func_82767_a(args[0])));
			}
			else if (args.length == 1)
			{
				func_152373_a(sender, this, "commands.gamerule.norule", args[0]);
			}
			else
			{
				// Minecraft lists all rules for no arguments; this stub reports wrong usage.
				throw new WrongUsageException("commands.gamerule.usage");
			}
		}
	}
}
