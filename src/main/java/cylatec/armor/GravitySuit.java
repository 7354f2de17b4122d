/*
 * Gravity Suit armor piece that combines MetroidArmor's suit abilities with Galacticraft's
 * IArmorGravity. Icons are chosen per Main instance, while the texture and the model both follow
 * the client's Varia-model setting through ClientProxy. Both gravity overrides answer only on the
 * piece whose field_77881_a is 2, and only when all four equipped stacks pass isMetroidArmor and
 * report hasGravity; otherwise they return 0.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.api.client.models.armor.ModelNoArmor;
import cylatec.api.item.IMetroidArmor;
import cylatec.client.ClientProxy;

import micdoodle8.mods.galacticraft.api.item.IArmorGravity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class GravitySuit extends MetroidArmor implements IArmorGravity
{

    public GravitySuit(ArmorMaterial material, int renderIndex, int armorType) 
    {
        super(material, renderIndex, armorType);
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Each piece compares itself with its Main instance to pick a sprite name for
        // field_77791_bV.
        if (this == Main.gravitySuitHelmet) 
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuithelmet");
        }
        
        if (this == Main.gravitySuitChestplate)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuitchestplate");
        }
        
        if (this == Main.gravitySuitLeggings)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuitleggings");
        }
        
        if (this == Main.gravitySuitBoots) 
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:gravitysuitboots");
        }
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
    {
    	// ClientProxy.useVariaModelMH selects between two texture sheets; slot and layer are
    	// ignored.
    	if (ClientProxy.useVariaModelMH)
    		return "mc3:textures/armor/gravitysuit_mh.png";
    	else
    		return "mc3:textures/armor/gravitysuit.png";
    }
    

    @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    	// Five lines: two suit lines, a gold set heading, then two set lines.
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.gravity.2"));
    	
    	list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.2"));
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
    
    /**
     * True for every GravitySuit stack; pieces that inherit the base false make the full-set
     * checks below fail.
     */
    @Override
	public boolean hasGravity(ItemStack stack)
	{
		return true;
	}
	
	// Only the chestplate overrides gravity, and only when every worn piece provides gravity
	@Override
	public int gravityOverrideIfLow(EntityPlayer player)
	{
		if (this.field_77881_a == 2)
		{
			// Slots 0 to 3 are read as boots, leggings, chestplate and helmet, matching the local
			// names.
			ItemStack boots = player.func_82169_q(0);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack chestPlate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);

			if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestPlate) && MetroidArmorHelper.isMetroidArmor(helmet))
			{
				// The IMetroidArmor casts are reached only after all four isMetroidArmor checks
				// pass, since && stops at the first false. Example: four GravitySuit pieces return
				// 100, but swapping in a HazardSuit helmet, which keeps the base hasGravity false,
				// gives 0.
				if (((IMetroidArmor)boots.func_77973_b()).hasGravity(boots) && ((IMetroidArmor)leggings.func_77973_b()).hasGravity(leggings) && ((IMetroidArmor)chestPlate.func_77973_b()).hasGravity(chestPlate) && ((IMetroidArmor)helmet.func_77973_b()).hasGravity(helmet))
				{
					return 100;
				}
			}
		}
		
		return 0;
	}

	@Override
	public int gravityOverrideIfHigh(EntityPlayer player)
	{
		// Same check as gravityOverrideIfLow with the same 100 or 0 result, so the two must be
		// changed together to stay consistent.
		if (this.field_77881_a == 2)
		{
			ItemStack boots = player.func_82169_q(0);
			ItemStack leggings = player.func_82169_q(1);
			ItemStack chestPlate = player.func_82169_q(2);
			ItemStack helmet = player.func_82169_q(3);

			if (MetroidArmorHelper.isMetroidArmor(boots) && MetroidArmorHelper.isMetroidArmor(leggings) && MetroidArmorHelper.isMetroidArmor(chestPlate) && MetroidArmorHelper.isMetroidArmor(helmet))
			{
				if (((IMetroidArmor)boots.func_77973_b()).hasGravity(boots) && ((IMetroidArmor)leggings.func_77973_b()).hasGravity(leggings) && ((IMetroidArmor)chestPlate.func_77973_b()).hasGravity(chestPlate) && ((IMetroidArmor)helmet.func_77973_b()).hasGravity(helmet))
				{
					return 100;
				}
			}
		}
	
		return 0;
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
    	ModelBiped armorModel = null;
    	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);

    	// A ModelNoArmor from the superclass is returned as is, bypassing the Varia model and
    	// setArmorModel.
    	if (model instanceof ModelNoArmor)
    		return model;

    	// A GravitySuit stack gets whichever model ClientProxy.getVariaModel returns; anything
    	// else leaves null for setArmorModel to hand back.
    	if (itemStack != null && itemStack.func_77973_b() instanceof GravitySuit)
    	{
    		armorModel = ClientProxy.getVariaModel();
    	}
    	
    	return setArmorModel(armorModel, entityLiving, armorSlot);
    }
    
    @Override
    public boolean usesModel() 
    {
    	return true;
    }

}
