/*
 * Server command "mc3achievement": it finds an Achievement in the public static fields of
 * Achievements by the field name typed, and grants it to the named player or the sender. Parent
 * achievements are granted before the one asked for. Lookup failures are caught and reported as
 * failure, not thrown.
 */
package cylatec.commands;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import cylatec.Achievements;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.stats.Achievement;

public class MC3Achievement extends CommandBase {

	private static final String __OBFID = "CL_00000218";
	
	public String func_71517_b() {
        return "mc3achievement";
    }

	public String func_71518_a(ICommandSender p_71518_1_) {
        return "commands.mc3achievement.usage";
    }

	public int func_82362_a() {
        return 2;
    }

	public void func_71515_b(ICommandSender sender, String[] command) {
		EntityPlayerMP player = command.length > 1 ? func_82359_c(sender, command[1]) : func_71521_c(sender);
		if(command.length < 1) {
			this.func_152373_a(sender, this, "commands.mc3achievement.usage");
			return;
		}
		try {
			// getField sees only public fields. An unknown name, a field whose value is not an
			// Achievement (ClassCastException), or an instance field (get(null) throws) all fall
			// into the catch and send commands.mc3achievement.failure.
			Field f = Achievements.class.getField(command[0]);
			Achievement achievement = (Achievement) f.get(null);
			unlock(player, achievement);
		} catch(Exception e) {
			this.func_152373_a(sender, this, "commands.mc3achievement.failure", new Object[] {command[0], player.func_70005_c_()});
			return;
		}
		this.func_152373_a(sender, this, "commands.mc3achievement.success", new Object[] {command[0], player.func_70005_c_()});
    }

	// Unlocks the parent achievements first, then the achievement itself
	private void unlock(EntityPlayer player, Achievement achievement) {
        // Recursion stops at an achievement whose field_75992_c is null. For a chain A to B to C,
        // unlocking C grants A, then B, then C.
        if(achievement.field_75992_c != null) {
        	unlock(player, achievement.field_75992_c);
        }
        // Each achievement in the chain is awarded with the value 1, whether or not the player
        // already has it.
        player.func_71064_a(achievement, 1);
	}
	
	public List func_71516_a(ICommandSender sender, String[] command)
    {
        if(command.length == 1) {
        	List<String> stats = new ArrayList<String>();
        	// Completion is built by reflection on each call, so it stays in step with the fields
        	// that execution can resolve.
        	for(Field f : Achievements.class.getFields()) {
        		// The test is exact type equality, so a field declared as a subclass of
        		// Achievement is left out of the list even though execution could still use it.
        		if(f.getType() == Achievement.class) {
        			stats.add(f.getName());
        		}
        	}
        	return func_71530_a(command, stats.toArray(new String[stats.size()]));
        }
        // The second argument completes to player names; later positions return null.
        return command.length == 2 ? func_71530_a(command, MinecraftServer.func_71276_C().func_71213_z()) : null;
    }

	public boolean func_82358_a(String[] p_82358_1_, int p_82358_2_)
    {
        return p_82358_2_ == 1 ? true : false;
    }

}
