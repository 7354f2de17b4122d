/*
 * One item class serves the four phazon suit pieces, which differ only by identity when icons are
 * registered. Four flag overrides answer true for any stack with no NBT read: varia, fire
 * resistance, gravity and phazon immunity. Both the look and the shape follow ClientProxy: the
 * texture path switches on useVariaModelMH, and the model comes from ClientProxy.getVariaModel,
 * the same source VariaSuit uses. Each model request goes through MetroidArmor first, so its
 * ModelNoArmor result returns before this class picks anything.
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
 * The phazon suit, made from the gravity suit: its flags and phazon immunity (phazon resistance 0,
 * no phazon build-up).
 */
public class PhazonSuit extends MetroidArmor
{

	public PhazonSuit(ArmorMaterial material, int renderIndex, int armorType)
	{
		// The arguments go straight to MetroidArmor; nothing else is set here.
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// The piece is picked by identity against the registered instances.
		if (this == Main.phazonSuitHelmet)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuithelmet");
		// These are independent ifs. An instance equal to none of the four registered pieces is
		// left with no icon set here.
		if (this == Main.phazonSuitChestplate)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitchestplate");
		if (this == Main.phazonSuitLeggings)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitleggings");
		if (this == Main.phazonSuitBoots)
			this.field_77791_bV = iconRegister.func_94245_a("mc3:phazonsuitboots");
	}

	@SideOnly(Side.CLIENT)
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
	{
		// ClientProxy.useVariaModelMH is read on every call, as for the varia model.
		if (ClientProxy.useVariaModelMH)
			return "mc3:textures/armor/phazonsuit_mh.png";
		else
			return "mc3:textures/armor/phazonsuit.png";
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
		// The gravity set line comes before the phazon one under the gold header. The stack,
		// player and advanced flag are not read.
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.phazon.1"));
		list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
		list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1"));
	}

	@Override
	public boolean hasVaria(ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean hasFireRes(ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean hasGravity(ItemStack stack)
	{
		return true;
	}

	@Override
	public boolean phazonImmune(ItemStack stack)
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
	{
		// The superclass is asked first, so only a result that is not ModelNoArmor gets replaced
		// below.
		ModelBiped armorModel = null;
		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);

		// A ModelNoArmor from the superclass (morph ball) is returned unchanged.
		if (model instanceof ModelNoArmor)
			return model;

		// A stack of any other item leaves armorModel null, and setArmorModel still receives it.
		if (itemStack != null && itemStack.func_77973_b() instanceof PhazonSuit)
			armorModel = ClientProxy.getVariaModel();

		return setArmorModel(armorModel, entityLiving, armorSlot);
	}

	@Override
	public boolean usesModel()
	{
		return true;
	}
}
