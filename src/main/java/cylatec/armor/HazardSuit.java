/*
 * Hazard Suit armor piece on MetroidArmor, with per-instance icons, one shared texture, and the
 * ClientProxy.hazard model routed through setArmorModel. On top of the base abilities it reports
 * Varia, fire resistance, phazon immunity and hasPED. It inherits the base false for hasGravity,
 * so it never satisfies GravitySuit's full-set gravity check.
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

public class HazardSuit extends MetroidArmor
{

    public HazardSuit(ArmorMaterial material, int renderIndex, int armorType) 
    {
        super(material, renderIndex, armorType);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_94581_a(IIconRegister iconRegister)
    {
        // Only the piece that is identical to the matching Main instance sets field_77791_bV; any
        // other keeps its prior value.
        if (this == Main.hazardSuitHelmet) 
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:hazardsuithelmet");
        }
        
        if (this == Main.hazardSuitChestplate)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:hazardsuitchestplate");
        }
        
        if (this == Main.hazardSuitLeggings)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:hazardsuitleggings");
        }
        
        if (this == Main.hazardSuitBoots)
        {
            this.field_77791_bV = iconRegister.func_94245_a("mc3:hazardsuitboots");
        }
    }
   
    @SideOnly(Side.CLIENT)
    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String layer)
    {
        // All slots and layers share this one texture path.
        return "mc3:textures/armor/hazardsuit.png";
    }
    
    @SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
    {
    	// Six lines: two suit lines, a gold set heading, and three set lines whose keys come from
    	// the gravity, phazon and ped groups.
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.suit.hazard.2"));
    	
    	list.add(EnumChatFormatting.GOLD + I18n.func_135052_a("lore.mc3.set"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.gravity.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.phazon.1"));
    	list.add(EnumChatFormatting.YELLOW + I18n.func_135052_a("lore.mc3.set.ped.1"));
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
     * Overrides the base false, as hasVaria, hasFireRes and hasPED also do in this class.
     */
    @Override
    public boolean phazonImmune(ItemStack stack)
    {
    	return true;
    }
    
    @Override
    public boolean hasPED(ItemStack stack)
    {
    	return true;
    }

   @Override
   public boolean usesModel() 
   {
	   return true;
   }
   
   @SideOnly(Side.CLIENT)
   @Override
   public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot)
   {
   		ModelBiped armorModel = null;
   		ModelBiped model = super.getArmorModel(entityLiving, itemStack, armorSlot);
   		
   		// A ModelNoArmor from the superclass wins over the hazard model and skips setArmorModel.
   		if (model instanceof ModelNoArmor)
		return model;
   		
   		// For a null stack or a non-HazardSuit item, armorModel stays null and setArmorModel
   		// returns null.
   		if (itemStack != null && itemStack.func_77973_b() instanceof HazardSuit)
   		{
   			armorModel = ClientProxy.hazard;
   		}
   		
   		return setArmorModel(armorModel, entityLiving, armorSlot);
   }
}
