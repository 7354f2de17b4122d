/*
 * Server command "refill": it restores energy, missiles and power bombs for the named player or
 * the sender. An optional first argument limits the refill to one of the three resources. Energy
 * depends on worn armor, while missiles and power bombs are refilled on every Beam in the
 * inventory. Each part sends its own message, and only when something was refilled.
 */
package cylatec.commands;

import java.util.List;

import cylatec.armor.MetroidArmorHelper;
import cylatec.items.Beam;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;

public class Refill extends CommandBase {

	private static final String __OBFID = "CL_00000218";
	
	public String func_71517_b() {
        return "refill";
    }
	
	public String func_71518_a(ICommandSender p_71518_1_) {
        return "commands.refill.usage";
    }

	public int func_82362_a() {
        return 2;
    }

	public void func_71515_b(ICommandSender sender, String[] command) {
		EntityPlayerMP player = command.length > 1 ? func_82359_c(sender, command[1]) : func_71521_c(sender);
		// All three start enabled, and a matching first argument turns off the other two. Any
		// other word, including "all" or a typo, leaves all three on.
		boolean energy = true;
		boolean missiles = true;
		boolean powerbombs = true;
		if(command.length >= 1) {
			if(command[0].equals("energy")) {
				missiles = false;
				powerbombs = false;
			} else if(command[0].equals("missiles")) {
				energy = false;
				powerbombs = false;
			} else if(command[0].equals("powerbombs")) {
				missiles = false;
				energy = false;
			}
		}
		if(energy) {
			// Equipment slots 0 to 3 are read as boots, leggings, chestplate and helmet.
			ItemStack boots = player.func_82169_q(0);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack chestplate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);
			// Energy is reset only when all four slots pass isMetroidArmor, and the reset is
			// applied to the chestplate alone. If any piece fails the check, nothing is reset and
			// no energy message is sent.
			if(MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.isMetroidArmor(helmet)) {
				MetroidArmorHelper.resetEnergy(chestplate);
				this.func_152373_a(sender, this, "commands.refill.energy", new Object[] {player.func_70005_c_()});
			}
		}
		if(missiles) {
			boolean flag = false;
			// Every slot of the main inventory is scanned, so a player with two missile-capable
			// Beams gets both set to their own maximum.
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				// The null check skips empty slots before the item is tested for being a Beam.
				if(stack != null && stack.func_77973_b() instanceof Beam) {
					if(Beam.hasUpgrade(stack, "missile")) {
						Beam.setMissiles(stack, Beam.getMaxMissiles(stack));
						flag = true;
					}
				}
			}
			// The message is sent once after the loop, not once per stack, and only if at least
			// one Beam was refilled.
			if(flag) {
				this.func_152373_a(sender, this, "commands.refill.missiles", new Object[] {player.func_70005_c_()});
			}
		}
		if(powerbombs) {
			boolean flag = false;
			for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
				ItemStack stack = player.field_71071_by.func_70301_a(i);
				if(stack != null && stack.func_77973_b() instanceof Beam) {
					// Only stacks with the "powerbomb" upgrade are refilled; other Beams are left
					// alone.
					if(Beam.hasUpgrade(stack, "powerbomb")) {
						Beam.setPowerBombs(stack, Beam.getMaxPowerBombs(stack));
						flag = true;
					}
				}
			}
			// As with missiles, a single message is sent, and only when some stack changed.
			if(flag) {
				this.func_152373_a(sender, this, "commands.refill.powerbombs", new Object[] {player.func_70005_c_()});
			}
		}
    }
	
	public List func_71516_a(ICommandSender sender, String[] command)
    {
        // The first argument offers "all", "missiles", "energy" and "powerbombs"; "all" has no
        // branch of its own and works like any unmatched word.
        return command.length == 1 ? func_71530_a(command, new String[]{"all", "missiles", "energy", "powerbombs"}) : (command.length == 2 ? func_71530_a(command, MinecraftServer.func_71276_C().func_71213_z()) : null);
    }

	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_)
    {
        return p_82358_2_ == 1 ? true : false;
    }

}
