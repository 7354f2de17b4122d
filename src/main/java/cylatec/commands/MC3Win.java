/*
 * Server command "mc3win": it sends a MetroidWinGamePacket holding an id from 0 to 2 to a player.
 * It then calls func_72900_e on that player's world with the player and reports success. Every
 * exception inside the main block is turned into the usage message.
 */
package cylatec.commands;

import java.util.List;

import cylatec.Main;
import cylatec.networking.MetroidWinGamePacket;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class MC3Win extends CommandBase {
	
	public String func_71517_b() {
        return "mc3win";
    }
	
	public String func_71518_a(ICommandSender p_71518_1_) {
        return "commands.mc3win.usage";
    }

	public int func_82362_a() {
        return 2;
    }

	public void func_71515_b(ICommandSender sender, String[] command) {
		// With fewer than two arguments the sender is the target only if it is an EntityPlayerMP;
		// otherwise the target is null.
		EntityPlayerMP player = command.length < 2 ? (sender instanceof EntityPlayerMP ? (EntityPlayerMP) sender : null) : func_82359_c(sender, command[1]);
		try {
			// A missing first argument defaults the id to 0. Text that Byte.parseByte rejects,
			// such as "300" or "x", throws and ends at the usage message.
			byte id = command.length < 1 ? 0 : Byte.parseByte(command[0]);
			// Only ids 0, 1 and 2 are sent; for example "3" or "-1" parse but show usage.
			if(id < 0 || id > 2) {
				this.func_152373_a(sender, this, "commands.mc3win.usage");
				return;
			}
			Main.network.sendTo(new MetroidWinGamePacket(id), player);
			player.field_70170_p.func_72900_e(player);
			this.func_152373_a(sender, this, "commands.mc3win.success", new Object[] {id, player.func_70005_c_()});
		} catch(Exception e) {
			this.func_152373_a(sender, this, "commands.mc3win.usage");
		}
    }

	public List func_71516_a(ICommandSender sender, String[] command)
    {
        // Only the second argument completes, to player names.
        return command.length == 2 ? func_71530_a(command, MinecraftServer.func_71276_C().func_71213_z()) : null;
    }

	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_)
    {
        return p_82358_2_ == 1 ? true : false;
    }

}
