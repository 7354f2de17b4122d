/*
 * Light Suit armor piece on MetroidArmor, following the same pattern as the other suits: icons
 * picked by identity against Main's four instances, one texture sheet, and ClientProxy.light
 * prepared by setArmorModel. It reports Varia, dark resistance and dark immunity on top of the
 * base abilities. Dark immunity is what it adds over DarkSuit.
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

public class LightSuit extends MetroidArmor
{

	public LightSuit(ArmorMaterial material, int renderIndex, int armorType) 
	{
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Identity with a Main instance picks the sprite; a LightSuit that matches none leaves
        // field_77791_bV as it was.
        if (this == Main.lightSuitHelmet) 
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:lightsuithelmet");
        }
        
        if (this == Main.lightSuitChestplate)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:lightsuitchestplate");
        }
        
        if (this == Main.lightSuitLeggings)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:lightsuitleggings");
        }
        
        if (this == Main.lightSuitBoots)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:lightsuitboots");
        }
    }
	
	@SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
    {
        // Slot and layer are ignored, so every piece uses this sheet.
        return "mc3:textures/armor/lightsuit.png";
    }
	

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    	// Four lines: one suit line, a gold set heading, then two set lines.
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.light.1"));
    	
    	list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.light.2"));
    }
   
    @Override
    public boolean hasVaria(ItemStack stack)
    {
    	return true;
    }
    
    @Override
    public boolean hasDarkRes(ItemStack stack)
    {
    	return true;
    }
    
    /**
     * Overrides the base false; with hasDarkRes also true, both dark checks pass for this suit.
     */
    @Override
    public boolean darkImmune(ItemStack stack)
    {
    	return true;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
    {
    	 ModelBiped armorModel = null;
    	 ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
    	 
    	 // A ModelNoArmor returned by the superclass is passed back unchanged, so setArmorModel is
    	 // skipped.
    	 if (model instanceof ModelNoArmor)
    		 return model;
    	 
    	 // A null or non-LightSuit stack leaves armorModel null, which setArmorModel hands back as
    	 // null.
    	 if (itemStack != null && itemStack.func_77973_b() instanceof LightSuit)
    	 {
    		 armorModel = ClientProxy.light;
    	 }
    	 
    	 return setArmorModel(armorModel, entityLiving, armorSlot);
    }
    
    @Override
    public boolean usesModel()
    {
    	return true;
    }
}
