package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Use-item that adds "supermissile" to one beam that already has "missile". The held stack is spent
 * only when some beam takes it.
 */
public class SuperMissileUpgrade extends Item {

	public SuperMissileUpgrade(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:super_missile_upgrade");
	}

	/**
	 * Scans every inventory slot for a beam. Each use upgrades at most one beam, the first in slot
	 * order.
	 */
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {

		ItemStack beam = null;
		ItemStack tmpstack;

		// Takes the first beam in slot order with "missile" and without "supermissile"; one use upgrades one beam.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
			tmpstack = player.field_71071_by.func_70301_a(i);
			// The null check must come before func_77973_b. A beam without "missile" never
			// qualifies.
			if (tmpstack != null && tmpstack.func_77973_b() instanceof Beam && Beam.hasUpgrade(tmpstack, "missile") && !Beam.hasUpgrade(tmpstack, "supermissile")){
				beam = tmpstack;
				// Setting i to the size ends the loop after the increment, so the first match
				// stays.
				i = player.field_71071_by.func_70302_i_();
			}
		}
		// Without a qualifying beam the stack comes back unchanged.
		if (beam != null){
			Beam.setUpgrade(beam, true, "supermissile");
			// The entry and the achievement repeat on each successful use, for example with a
			// second beam.
			MC3DataPlayer.get(player).setEntry("inventory.chargecombos.supermissile", true);
			player.func_71064_a(Achievements.supermissile, 1);
			--item.field_77994_a;
		}

		return item;
	}

	/**
	 * Tooltip lines. The requires lines are shown text; the use checks only the beam's upgrades.
	 */
	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.combo.power", new Object[0]));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.missile", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.missiles", new Object[0]));
	}

}
