/*
 * One item class serves the four varia suit pieces. hasVaria is its only flag override and answers
 * true for any stack, so the other flags come from MetroidArmor. On the client, the icon is chosen
 * by identity with the registered pieces. The texture switches on ClientProxy.useVariaModelMH at
 * each call, the tooltip has three lines, and the model comes from ClientProxy.getVariaModel,
 * after the superclass's ModelNoArmor case has returned.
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
 * The varia suit: a full set gives the Varia effect (nether heat protection).
 */
public class VariaSuit extends MetroidArmor
{

	public VariaSuit(ArmorMaterial material, int renderIndex, int armorType)
	{
		// All three values pass unchanged to MetroidArmor.
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The piece is picked by identity against the registered instances.
		if (this == Main.variaSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuithelmet");
		if (this == Main.variaSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuitchestplate");
		if (this == Main.variaSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuitleggings");
		// The four checks are separate ifs. An instance that matches none of the registered pieces
		// gets no icon here.
		if (this == Main.variaSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:variasuitboots");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
	{
		// ClientProxy.useVariaModelMH is read on every call, as for the varia model.
		if (ClientProxy.useVariaModelMH)
			return "mc3:textures/armor/variasuit_mh.png";
		else
			return "mc3:textures/armor/variasuit.png";
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.varia.1"));
		// The gold header opens the set section, and one varia set line follows it. The stack,
		// player and advanced flag are unused.
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.varia.1"));
	}

	@Override
	public boolean hasVaria(ItemStack stack)
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		ModelBiped armorModel = null;
		// The superclass is consulted first so its morph-ball ModelNoArmor returns before this
		// class picks a model.
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);

		// A ModelNoArmor from the superclass (morph ball) is returned unchanged.
		if (model instanceof ModelNoArmor)
			return model;

		// Any other item leaves armorModel null, which setArmorModel still receives.
		if (itemStack != null && itemStack.func_77973_b() instanceof VariaSuit)
			armorModel = ClientProxy.getVariaModel();

		return setArmorModel(armorModel, entityLiving, armorSlot);
	}

	@Override
	public boolean usesModel()
	{
		return true;
	}
}
