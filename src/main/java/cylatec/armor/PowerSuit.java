/*
 * One item class serves the four power suit pieces. Unlike the other suit classes here, it
 * overrides none of the ability flags, so hasVaria and the rest answer from MetroidArmor. On the
 * client, the icon is chosen by identity with the registered pieces. There is a single texture
 * sheet, a one-line tooltip, and the ClientProxy.power model, applied after the superclass's
 * morph-ball check.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.client.ClientProxy;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

/**
 * The first suit: the base flags only (water breathing, no fall damage, jump boost).
 */
public class PowerSuit extends MetroidArmor
{

	/**
	 * The arguments go straight to MetroidArmor; no state is added here.
	 */
	public PowerSuit(ArmorMaterial material, int renderIndex, int armorType)
	{
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The piece is picked by identity against the registered instances.
		if (this == Main.powerSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuithelmet");
		// These are independent ifs. An instance that is none of the four registered pieces gets
		// no icon from this method.
		if (this == Main.powerSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuitchestplate");
		if (this == Main.powerSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuitleggings");
		if (this == Main.powerSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:powersuitboots");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
	{
		return "mc3:textures/armor/powersuit.png";
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// Only one line is added, with no gold set header or set-bonus line as the other suits
		// have.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.power.1"));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		ModelBiped armorModel = null;
		// The superclass result is read only to pass its ModelNoArmor through; any other result is
		// replaced.
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);

		// A ModelNoArmor from the superclass (morph ball) is returned unchanged.
		if (model instanceof ModelNoArmor)
			return model;

		// armorModel is null for a stack that is not a PowerSuit, and setArmorModel is still
		// called with it.
		if (itemStack != null && itemStack.func_77973_b() instanceof PowerSuit)
			armorModel = ClientProxy.power;

		return setArmorModel(armorModel, entityLiving, armorSlot);
	}

	@Override
	public boolean usesModel()
	{
		return true;
	}
}
