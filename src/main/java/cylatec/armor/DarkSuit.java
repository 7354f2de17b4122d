/*
 * Dark Suit armor piece built on MetroidArmor. Each of the four Main dark-suit instances picks its
 * own icon, and all of them share one body texture. For client rendering it takes the super model
 * and passes a ModelNoArmor through untouched; otherwise it sends ClientProxy.dark through
 * setArmorModel to set part visibility and pose. On top of the base abilities it reports Varia and
 * dark resistance.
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

public class DarkSuit extends MetroidArmor
{

	public DarkSuit(ArmorMaterial material, int renderIndex, int armorType) 
	{
		super(material, renderIndex, armorType);	
	}
	
	
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister iconRegister)
	{
		// Identity checks against the four Main instances choose the sprite name; a DarkSuit that
		// matches none of them leaves field_77791_bV unchanged.
		if (this == Main.darkSuitHelmet) 
		{
			this.field_77791_bV = iconRegister.func_94245_a("mc3:darksuithelmet");
		}
		
	    if (this == Main.darkSuitChestplate)
	    {
	    	this.field_77791_bV = iconRegister.func_94245_a("mc3:darksuitchestplate");
	    }
	    
	    if (this == Main.darkSuitLeggings)
	    {
	    	this.field_77791_bV = iconRegister.func_94245_a("mc3:darksuitleggings");
	    }
	    
	    if (this == Main.darkSuitBoots) 
	    {
	    	this.field_77791_bV = iconRegister.func_94245_a("mc3:darksuitboots");
	    }	
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
	{
	    // Slot and layer are ignored, so helmet, chestplate, leggings and boots all draw from this
	    // one sheet.
	    return "mc3:textures/armor/darksuit.png";
	}
	

    @SuppressWarnings({ "rawtypes", "unchecked" })
   	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    	// Four localized lines in order: one yellow suit line, a gold set heading, then two yellow
    	// set lines.
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.dark.1"));
    	
    	list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.dark.2"));
    }
   
    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	// Overrides the base false; darkImmune stays at the base false here, which is what
    	// separates this suit from LightSuit.
    	return true;
    }
    
    @Override
    public boolean hasDarkRes(ItemStack stack)
    {
    	return true;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
    	ModelBiped armorModel = null;
    	ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);

    	if (model instanceof ModelNoArmor)
    		return model;

    	// A stack that is null or not a DarkSuit leaves armorModel null, and setArmorModel returns
    	// that null unchanged.
    	if (itemStack != null && itemStack.func_77973_b()instanceof DarkSuit)
    	{
    		armorModel = ClientProxy.dark;
    	}
    	
    	return setArmorModel(armorModel, entityLiving, armorSlot);
    }
    
    @Override
    public boolean usesModel() 
    {
    	return true;
    }
}
