/*
 * Server command "logbook": it unlocks or removes a named entry in a player's MC3DataPlayer
 * record. The first argument is the entry name, the optional second is the player, and the
 * optional third chooses between unlock and removal.
 */
package cylatec.commands;

import java.util.List;

import cylatec.LogBookEntries;
import cylatec.MC3DataPlayer;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class Logbook extends CommandBase {

	private static final String __OBFID = "CL_00000218";
	
	public String func_71517_b() {
        return "logbook";
    }
	
	public String func_71518_a(ICommandSender p_71518_1_) {
        return "commands.logbook.usage";
    }

	public int func_82362_a() {
        return 2;
    }

	public void func_71515_b(ICommandSender sender, String[] command) {
		EntityPlayerMP player = command.length > 1 ? func_82359_c(sender, command[1]) : func_71521_c(sender);
		// The mode is inverted from the literal text: "logbook x Steve true" gives flag false and
		// removal, while any other third word, or none at all, gives true and unlock.
		boolean flag = command.length > 2 ? !command[2].equals("true") : true;
		if(command.length < 1) {
			this.func_152373_a(sender, this, "commands.logbook.usage");
			return;
		}
		MC3DataPlayer cabinet = MC3DataPlayer.get(player);
		// The entry name is passed on unchanged; it is not checked against LogBookEntries before
		// the record is written.
		cabinet.setEntry(command[0], flag);
		this.func_152373_a(sender, this, flag ? "commands.logbook.success.unlock" : "commands.logbook.success.remove", new Object[] {command[0], player.func_70005_c_()});
	}
	
	public List func_71516_a(ICommandSender sender, String[] command)
    {
        // For the first argument, completion offers the names from LogBookEntries; for the second,
        // player names; otherwise null.
        return command.length == 1 ? func_71530_a(command, LogBookEntries.getEntries().toArray(new String[0])) : (command.length == 2 ? func_71530_a(command, MinecraftServer.func_71276_C().func_71213_z()) : null);
    }

	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_)
    {
        return p_82358_2_ == 1 ? true : false;
    }

}
