/*
 * Spends one held stack to add the "xray" upgrade to the worn helmet and set a flag in the
 * player's saved data. The helmet must pass isMetroidArmor, and the armor's applyUpgrade reports
 * whether the upgrade is new; only then is the entry written and one item taken. The tooltip names
 * the effect and the helmet requirement.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.MC3DataPlayer;
import cylatec.Main;
import cylatec.api.item.IMetroidArmor;
import cylatec.armor.MetroidArmorHelper;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Use-item that gives the worn helmet the "xray" upgrade (the x-ray visor).
 */
public class XRayVisor extends Item {

	/**
	 * The field is set to 1 and the item joins the Main.MetroidCubedUpgrades tab.
	 */
	public XRayVisor(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		// Registers the "mc3:xray_visor" icon; client side only.
		this.field_77791_bV = icon.func_94245_a("mc3:xray_visor");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World par2World, EntityPlayer player){
		// The helmet is read at index 3; an empty slot fails isMetroidArmor before the cast.
		ItemStack helmet = player.func_82169_q(3);

		// The stack is spent only when the upgrade is new on the piece.
		if (MetroidArmorHelper.isMetroidArmor(helmet) && ((IMetroidArmor)helmet.func_77973_b()).applyUpgrade(helmet, "xray")){
			// The data key ends in "xrayvisor" while the armor gets the ID "xray"; the two names
			// are kept separately.
			MC3DataPlayer.get(player).setEntry("inventory.upgrades.xrayvisor", true);
			// Spent only after applyUpgrade returns true, so a helmet that already carries x-ray
			// keeps the item.
			--item.field_77994_a;
		}

		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		// Four translated lines: use hint, effect, a gold "requires" header and the helmet
		// requirement.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.xray", new Object[0]));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.helmet", new Object[0]));
	}

}
