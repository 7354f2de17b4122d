/*
 * Right-clicked, the item adds one energy tank to the worn Metroid chestplate while the tank count
 * is below a maximum. It then refills the suit energy, marks "inventory.suits.energytank" in the
 * player's data and takes one off its stack. The server reads the maximum from the gamerule
 * "maxenergy"; the client uses MetroidArmorHelper.maxEnergy.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Use-item that adds one energy tank to the worn chestplate and fills the suit energy. The tanks
 * are capped by the gamerule "maxenergy" (the client goes by the value the server sent).
 */
public class EnergyTank extends Item {

	public EnergyTank(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:energy_tank");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		// Armor index 2 is the chest slot.
		ItemStack chestplate = player.func_82169_q(2);
		// On the server the gamerule is read through Main.getGameruleIntBounded, which is given
		// the values 14, 0 and 2,000,000.
		int max = world.field_72995_K ? MetroidArmorHelper.maxEnergy : Main.getGameruleIntBounded(world.func_82736_K(), "maxenergy", 14, 0, 2_000_000);

		// The test is a strict less-than. With a maximum of 14, a chestplate at 13 tanks goes to
		// 14, one at 14 stays as it is, and a maximum of 0 blocks every use.
		if (MetroidArmorHelper.isMetroidArmor(chestplate) && MetroidArmorHelper.getEnergyTanks(chestplate) < max){
			MetroidArmorHelper.setEnergyTanks(chestplate, MetroidArmorHelper.getEnergyTanks(chestplate) + 1);
			// Called after the count is raised, so the reset sees the new tank count.
			MetroidArmorHelper.resetEnergy(chestplate);
			MC3DataPlayer.get(player).setEntry("inventory.suits.energytank", true);
			--item.field_77994_a;
		}

		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.energytank", new Object[0]));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.chestplate", new Object[0]));
	}

}
