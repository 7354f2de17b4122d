/*
 * Abstract base for the suit items. The constructor passes Main.MetroidCubedSuits to func_77637_a,
 * and every subclass inherits water breathing, no fall damage and jump boost as true. The other
 * ability checks default to false for subclasses to override. Upgrades are boolean flags stored
 * under their names in the stack's NBT tag, and setArmorModel is the shared client step that each
 * subclass's getArmorModel ends with.
 */
package cylatec.armor;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.item.IMetroidArmor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public abstract class MetroidArmor extends ItemArmor implements IMetroidArmor
{
	@SideOnly(Side.CLIENT)
	public static ModelBiped originalModel;
	public abstract boolean usesModel();

	public MetroidArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		super(material, renderIndex, armorType);	
		this.func_77637_a(Main.MetroidCubedSuits);
	}
	
	@Override
	public boolean waterBreathing(ItemStack stack) 
	{
		return true;
	}

	@Override
	public boolean noFallDamage(ItemStack stack) 
	{
		return true;
	}
	
	@Override
	public boolean jumpBoost(ItemStack stack) 
	{
		return true;
	}

	@Override
	public boolean hasVaria(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean hasFireRes(ItemStack stack) 
	{
		return false;
	}

	@Override
	public boolean hasGravity(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean phazonImmune(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean hasPED(ItemStack stack) 
	{
		return false;
	}
	
	@Override
	public boolean hasDarkRes(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean darkImmune(ItemStack stack)
	{
		return false;
	}
	
	@Override
	public boolean applyUpgrade(ItemStack stack, String upgrade) 
	{
		if(stack == null)
			return false;
		
		NBTTagCompound tag = stack.func_77978_p();
		// A stack without a tag gets a fresh one attached before the flag is read.
		if(tag == null)
			stack.func_77982_d(tag = new NBTTagCompound());
		
		// A duplicate request returns false without writing. Example: on a fresh stack
		// applyUpgrade(stack, "x") returns true, a second call returns false, and hasUpgrade then
		// reports true.
		if (tag.func_74767_n(upgrade))
        {
            return false;
        }

		tag.func_74757_a(upgrade, true);
		stack.func_77982_d(tag);
		return true;
	}
	
	@Override
	public boolean hasUpgrade(ItemStack stack, String upgrade) 
	{		
		// The combat upgrade is always available
		if ("combat".equals(upgrade))
			return true;
		
		// Any other name needs a non-null stack whose tag holds that flag; a missing tag or key
		// reads as false.
		if(stack == null)
			return false;
		
		NBTTagCompound tag = stack.func_77978_p();
		if(tag == null)
			return false;
		
		return tag.func_74767_n(upgrade);
	}
	
	@SideOnly(Side.CLIENT)
	public ModelBiped setArmorModel(ModelBiped armorModel, EntityLivingBase entityLiving, int armorSlot)
	{

		// A null model, as subclasses produce for stacks of the wrong type, is returned unchanged.
		if(armorModel == null)
		return null;

		// The visibility and pose setup below runs only while originalModel is null; otherwise
		// armorModel comes back untouched.
		if (originalModel == null)
		{
			// armorSlot 0 shows the first two parts, 1 the next three, and 2 or 3 the last two;
			// any other value hides all seven.
			armorModel.field_78116_c.field_78806_j = (armorSlot == 0);
			armorModel.field_78114_d.field_78806_j = (armorSlot == 0);
			armorModel.field_78115_e.field_78806_j = (armorSlot == 1);
			armorModel.field_78112_f.field_78806_j = (armorSlot == 1);
			armorModel.field_78113_g.field_78806_j = (armorSlot == 1);
			armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
			armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);

			// Subclasses pass a static ClientProxy model, so when this block runs these pose
			// fields are rewritten and reflect the entity of the latest call.
			armorModel.field_78117_n = entityLiving.func_70093_af();
			armorModel.field_78093_q = entityLiving.func_70115_ae();
			armorModel.field_78091_s = entityLiving.func_70631_g_();
			armorModel.field_78120_m = (entityLiving.func_70694_bm() != null ? 1 : 0);

			if (entityLiving instanceof EntityPlayer)
			{
				// True only for an EntityPlayer holding an item, with func_71057_bx above 1 and
				// the item's func_77661_b returning EnumAction.bow. The null check comes first, so
				// the later calls never see a null item.
				armorModel.field_78118_o = (entityLiving.func_70694_bm() != null && ((EntityPlayer)entityLiving).func_71057_bx() > 1 && entityLiving.func_70694_bm().func_77973_b().func_77661_b(entityLiving.func_70694_bm()) == EnumAction.bow);
			}
			else
			{
				armorModel.field_78118_o = false;
			}
		}
		
		return armorModel;
	}
}
