/*
 * A consumable that restores health through Main.addHealth each time it is used. The amount is the
 * player's maximum health plus, when the worn chestplate is Metroid armor, that chestplate's
 * maximum energy, so one use covers both. Unlike the upgrade items there is no constructor setup
 * and no condition on spending.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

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
 * Energy pickup: using one fills health and the suit energy.
 */
public class UltraEnergy extends Item {

	/**
	 * Registers the "mc3:ultraenergy" icon; client side only.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:ultraenergy");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){
		// Enough for full health and every tank of a worn Metroid chestplate.
		ItemStack chestplate = player.func_82169_q(2);
		// Example: with maximum health 20 and a Metroid chestplate whose getMaxEnergy gives 99,
		// addHealth receives 20 + 99 = 119; with any other chestplate or none, it receives 20.
		Main.addHealth(player, player.func_110138_aP() + (MetroidArmorHelper.isMetroidArmor(chestplate) ? MetroidArmorHelper.getMaxEnergy(chestplate) : 0));
		// Taken unconditionally, even when the player is already full.
		--item.field_77994_a;
		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		// Two translated lines: the use hint and the effect.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.ultraenergy", new Object[0]));
	}

}
