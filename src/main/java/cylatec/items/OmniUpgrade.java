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
 * Use-item that gives a full worn Metroid suit every suit ability upgrade at once: the visors,
 * the boots' jumps, booster and spring ball, the screw attack and the morph ball, with their
 * log-book entries.
 */
public class OmniUpgrade extends Item {

	/** Armor slot, upgrade and log-book entry (null for none) of each ability. */
	private static final Object[][] upgrades = {
		{3, "nightvision", "inventory.upgrades.nightvisor"}, {3, "thermal", "inventory.upgrades.thermalvisor"},
		{3, "xray", "inventory.upgrades.xrayvisor"}, {3, "echo", "inventory.upgrades.echovisor"},
		{0, "highjump", "inventory.upgrades.highjump"}, {0, "spacejump", "inventory.upgrades.spacejump"},
		{0, "booster", "inventory.upgrades.speedbooster"}, {0, "springball", "inventory.morphball.springball"},
		{2, "screwattack", null}, {0, "morphball", "inventory.morphball.morphball"},
		{1, "morphball", null}, {2, "morphball", null}, {3, "morphball", null}};

	public OmniUpgrade(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedUpgrades);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:omni_upgrade");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World par2World, EntityPlayer player){
		// Every armor slot must hold Metroid armor before anything is applied. Otherwise the stack
		// is kept and no piece is touched. This check is also what makes the IMetroidArmor cast
		// below valid for every slot the table names.
		for (int i = 0; i < 4; i++)
			if (!MetroidArmorHelper.isMetroidArmor(player.func_82169_q(i)))
				return item;

		// The stack is spent when at least one upgrade was new.
		boolean applied = false;
		// Table order is the order of application, and the morph ball goes on all four pieces.
		// Log-book entries are written even when the upgrade was already on the piece.
		for (Object[] upgrade : upgrades)
		{
			ItemStack piece = player.func_82169_q((Integer) upgrade[0]);
			// Uses |= rather than a short-circuit, so every applyUpgrade call runs even after an
			// earlier one returned true.
			applied |= ((IMetroidArmor) piece.func_77973_b()).applyUpgrade(piece, (String) upgrade[1]);
			// Rows with a null entry, like the screw attack and the extra morph ball pieces,
			// record nothing.
			if (upgrade[2] != null)
				MC3DataPlayer.get(player).setEntry((String) upgrade[2], true);
		}
		if (applied)
			--item.field_77994_a;

		return item;
	}

	@Override
	public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.use", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.upgrade.omni", new Object[0]));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.requires", new Object[0]));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.full", new Object[0]));
	}

}
