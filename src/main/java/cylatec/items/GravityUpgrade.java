/*
 * Converts a full worn Varia suit into the Gravity suit. When used, it checks that all four armor
 * slots hold VariaSuit pieces. It then replaces each piece with the matching gravity piece,
 * carrying over that piece's tag compound so the stored upgrade data stays on the suit. Finally it
 * marks the suit in the player's saved data, grants an achievement and uses up one upgrade.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.armor.VariaSuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class GravityUpgrade extends Item {

	public GravityUpgrade(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
    
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:gravity_suit_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World par2World, EntityPlayer player)
	{
		// All four pieces must be present and be VariaSuit. The null checks come first so that
		// getting the item from an empty slot is never tried. A partial suit leaves everything
		// unchanged and keeps the upgrade.
		if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null &&
			player.func_82169_q(0).func_77973_b() instanceof VariaSuit && player.func_82169_q(1).func_77973_b() instanceof VariaSuit &&
			player.func_82169_q(2).func_77973_b() instanceof VariaSuit && player.func_82169_q(3).func_77973_b() instanceof VariaSuit){

			ItemStack tmp;
			// The armor getter counts from boots at 0. The equipment setter puts the held item at
			// 0, so armor index n is written to n + 1. Boots are read from 0 and stored at 1.
			tmp = new ItemStack(Main.gravitySuitBoots);
			// Each old piece's tag is read before its own slot is overwritten, so its data moves
			// onto the new piece.
			tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
			player.func_70062_b(1, tmp);
			
			tmp = new ItemStack(Main.gravitySuitLeggings);
			tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
			player.func_70062_b(2, tmp);
			
			tmp = new ItemStack(Main.gravitySuitChestplate);
			tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
			player.func_70062_b(3, tmp);
			
			// Helmet is armor index 3 and equipment slot 4.
			tmp = new ItemStack(Main.gravitySuitHelmet);
			tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
			player.func_70062_b(4, tmp);

			MC3DataPlayer.get(player).setEntry("inventory.suits.gravity", true);
			player.func_71064_a(Achievements.gravity, 1);
			// Spent only after the suit swap succeeds.
			--item.field_77994_a;
		}
		return item;
	}
	
    @Override
    public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
    {        
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.gravity", new Object[0]));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia", new Object[0]));
    }
    
}
