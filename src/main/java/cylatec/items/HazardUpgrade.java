/*
 * Converts a full worn PED suit into the Hazard suit. When used, it checks that all four armor
 * slots hold PEDSuit pieces. It then swaps each piece for its hazard counterpart, keeping that
 * piece's tag compound so stored data carries across. After that it records the suit in the
 * player's saved data, awards an achievement and consumes one upgrade. A partial or different suit
 * leaves everything as it was.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Achievements;
import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.armor.PEDSuit;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class HazardUpgrade extends Item {

	public HazardUpgrade(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}
    
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:hazard_suit_upgrade");
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack item, World par2World, EntityPlayer player)
	{
		// The null checks come before the item checks, so an empty armor slot fails the test
		// instead of being dereferenced.
		if (player.func_82169_q(0) != null && player.func_82169_q(1) != null && player.func_82169_q(2) != null && player.func_82169_q(3) != null &&
			player.func_82169_q(0).func_77973_b() instanceof PEDSuit && player.func_82169_q(1).func_77973_b() instanceof PEDSuit &&
			player.func_82169_q(2).func_77973_b() instanceof PEDSuit && player.func_82169_q(3).func_77973_b() instanceof PEDSuit){
			ItemStack tmp;
			// The armor getter indexes boots at 0, but the setter reserves 0 for the held item. So
			// boots go to 1, leggings to 2, chestplate to 3 and helmet to 4.
			tmp = new ItemStack(Main.hazardSuitBoots);
			// Read from the worn piece before that same slot is replaced, so the old tag is still
			// there to take.
			tmp.func_77982_d(player.func_82169_q(0).func_77978_p());
			player.func_70062_b(1, tmp);
			
			tmp = new ItemStack(Main.hazardSuitLeggings);
			tmp.func_77982_d(player.func_82169_q(1).func_77978_p());
			player.func_70062_b(2, tmp);
			
			tmp = new ItemStack(Main.hazardSuitChestplate);
			tmp.func_77982_d(player.func_82169_q(2).func_77978_p());
			player.func_70062_b(3, tmp);
			
			tmp = new ItemStack(Main.hazardSuitHelmet);
			tmp.func_77982_d(player.func_82169_q(3).func_77978_p());
			player.func_70062_b(4, tmp);
			
			MC3DataPlayer.get(player).setEntry("inventory.suits.hazard", true);
			player.func_71064_a(Achievements.hazard, 1);
			// Consumed only on a successful swap, so a failed use keeps the item.
			--item.field_77994_a;
		}
		return item;
	}
	
    @Override
    public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
    {        
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.hazard", new Object[0]));
        list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
        list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.ped", new Object[0]));
    }
	
}
