/*
 * Poses every suit model from the shared MetroidArmor.originalModel when it is set: func_78087_a
 * lets that model pose itself with the same arguments, then copies ten fields from each of its
 * seven listed ModelRenderer parts onto the matching parts here. With no shared model,
 * ModelBiped's own code runs instead.
 */
package cylatec.client.models.armor;

import cylatec.Main;
import cylatec.armor.MetroidArmor;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelArmor extends ModelBiped
{
	
	public ModelArmor(float scale, float yOffset, int textureWidth, int textureHeight)
	{
		super(scale, yOffset, textureWidth, textureHeight);
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scaleFactor, Entity entity) {
		ModelBiped originalModel = MetroidArmor.originalModel;
		if(originalModel != null) {
			// Only an EntityLivingBase can be checked for a beam; for any other entity
			// field_78118_o keeps whatever value it already had.
			if(entity instanceof EntityLivingBase && Main.isHoldingBeam((EntityLivingBase) entity))
				originalModel.field_78118_o = true; //aimedBow pose while holding a beam
			originalModel.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scaleFactor, entity);
			
			// tos and froms are index-aligned, slot i naming the same part in both, and the loop
			// bound 7 must equal both lengths.
			ModelRenderer[] tos =		new ModelRenderer[]{this.field_78116_c, this.field_78114_d, this.field_78115_e, this.field_78112_f, this.field_78113_g, this.field_78123_h, this.field_78124_i};
			ModelRenderer[] froms =		new ModelRenderer[]{originalModel.field_78116_c, originalModel.field_78114_d, originalModel.field_78115_e, originalModel.field_78112_f, originalModel.field_78113_g, originalModel.field_78123_h, originalModel.field_78124_i};
			
			for(int i = 0; i < 7; i++) {
				ModelRenderer to = tos[i];
				ModelRenderer from = froms[i];
				
				// Copying must follow the originalModel call above, which produces these values.
				to.field_82906_o = from.field_82906_o;
				to.field_82908_p = from.field_82908_p;
				to.field_82907_q = from.field_82907_q;
				
				to.field_78795_f = from.field_78795_f;
				to.field_78796_g = from.field_78796_g;
				to.field_78808_h = from.field_78808_h;
				
				to.field_78800_c = from.field_78800_c;
				to.field_78797_d = from.field_78797_d;
				to.field_78798_e = from.field_78798_e;
				
				to.field_78806_j = from.field_78806_j;
			}
		}
		else
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scaleFactor, entity);
	}
	
	
}
