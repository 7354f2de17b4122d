/*
 * Server command "freeze": it parses a non-negative integer and passes it, with a target player,
 * to Main.pass.freezeForced, then reports success with the player's name and the number.
 */
package cylatec.commands;

import java.util.List;

import cylatec.Main;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class Freeze extends CommandBase {

	private static final String __OBFID = "CL_00000218";
	
	public String func_71517_b() {
        return "freeze";
    }
	
	public String func_71518_a(ICommandSender p_71518_1_) {
        return "commands.freeze.usage";
    }

	public int func_82362_a() {
        return 2;
    }

	public void func_71515_b(ICommandSender sender, String[] command) {
		// With two or more arguments, the second one names the target player; otherwise the target
		// comes from the sender.
		EntityPlayerMP player = command.length > 1 ? func_82359_c(sender, command[1]) : func_71521_c(sender);
		if(command.length < 1) {
			this.func_152373_a(sender, this, "commands.freeze.usage");
			return;
		}
		int i = 0;
		try {
			// Any parse failure, such as "abc" or "1.5", reports commands.freeze.number with the
			// raw text and stops before freezing anything.
			i = Integer.parseInt(command[0]);
		} catch(Exception e) {
			this.func_152373_a(sender, this, "commands.freeze.number", new Object[] {command[0]});
			return;
		}
		// Zero passes this check; "-5" parses to -5 and is rejected with the belowzero message.
		if(i < 0) {
			this.func_152373_a(sender, this, "commands.freeze.belowzero");
			return;
		}
		Main.pass.freezeForced(player, i);
		this.func_152373_a(sender, this, "commands.freeze.success", new Object[] {player.func_70005_c_(), i});
	}
	
	public List func_71516_a(ICommandSender sender, String[] command)
    {
        // Completion offers player names only while the second argument is being typed; other
        // positions get null.
        return command.length == 2 ? func_71530_a(command, MinecraftServer.func_71276_C().func_71213_z()) : null;
    }

	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_)
    {
        // Returns true only for argument index 1, the same slot the execute method reads as a
        // player name.
        return p_82358_2_ == 1 ? true : false;
    }

}
