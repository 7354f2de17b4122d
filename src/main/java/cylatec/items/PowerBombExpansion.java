package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.MetroidTickHandler;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Use-item that gives one beam with power bombs one more power bomb of capacity (up to the
 * gamerule maxpowerbombs) and loads it.
 */
public class PowerBombExpansion extends Item {

	public PowerBombExpansion(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:power_bomb_expansion");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {

		// The gamerule as MetroidTickHandler last validated it, the cap Beam applies too.
		int cap = MetroidTickHandler.maxpowerbombs;
		ItemStack beam = null;
		ItemStack tmpstack;

		// Takes the first beam in slot order with "powerbomb" that is still below the cap.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
			tmpstack = player.field_71071_by.func_70301_a(i);
			// Beams already at or above the cap are skipped, so an expansion is never spent
			// without raising some capacity.
			if (tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "powerbomb") && Beam.getMaxPowerBombs(tmpstack) < cap){
				beam = tmpstack;
				i = player.field_71071_by.func_70302_i_();
			}
		}
		if (beam != null){
			// The capacity gained is loaded at once.
			int old = Beam.getMaxPowerBombs(beam);
			// With old below cap, max is old + 1. Example: cap 5 and old 3 give max 4.
			int max = Math.min(old + 1, cap);
			Beam.setMaxPowerBombs(beam, max);
			// Only the capacity gained is loaded, so bombs already used stay used. Example: 2 of 3
			// becomes 3 of 4.
			Beam.setPowerBombs(beam, Beam.getPowerBombs(beam) + max - old);
			MC3DataPlayer.get(player).setEntry("inventory.morphball.powerbombexpansion", true);
			// The entry and spending one item happen only when a beam's capacity was raised.
			--item.field_77994_a;
		}

		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.powerbombexpansion", new Object[0]));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.powerbomb", new Object[0]));
	}

}
