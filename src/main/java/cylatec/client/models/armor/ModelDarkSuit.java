/*
 * Builds the dark armor shape: six inherited ModelRenderer parts are replaced with new ones and
 * eleven extra parts are attached to them with func_78792_a. ModelArmor copies pose fields only
 * onto the seven inherited parts, so the offsets and rotations given to the extra parts here stay
 * as set. Every part uses the 64 by 64 size passed to super.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelDarkSuit extends ModelArmor
{
    ModelRenderer MouthPiece;
    ModelRenderer ChestPlate;
    ModelRenderer DarkShoulderLeft;
    ModelRenderer ShoulderRingLeft;
    ModelRenderer ShoulderEdgeLeft;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeLeft;
    ModelRenderer DarkShoulderRight;
    ModelRenderer ShoulderRingRight;
    ModelRenderer ShoulderEdgeRight;
    ModelRenderer BackPlate;

    public ModelDarkSuit()
    {
        // Both 64s must agree with every func_78787_b call below, which all pass the same pair.
        super(0.0F, 0.0F, 64, 64);
        // field_78116_c is not replaced, so ModelArmor copies onto whatever the super constructor
        // built for it.
        field_78114_d = new ModelRenderer(this, 0, 0);
        field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
        field_78114_d.func_78787_b(64, 64);
        MouthPiece = new ModelRenderer(this, 0, 48);
        MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
        MouthPiece.func_78787_b(64, 64);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        field_78115_e.func_78787_b(64, 64);
        ChestPlate = new ModelRenderer(this, 13, 59);
        ChestPlate.func_78789_a(-4F, 2F, -3F, 8, 3, 1);
        ChestPlate.func_78787_b(64, 64);
        field_78113_g = new ModelRenderer(this, 40, 16);
        // field_78113_g and field_78112_f share texture offset 40, 16 and differ in this flag and
        // in their first float, -1 against -3.
        field_78113_g.field_78809_i = true;
        field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        field_78113_g.func_78793_a(5F, 2F, 0F);
        field_78113_g.func_78787_b(64, 64);
        DarkShoulderLeft = new ModelRenderer(this, 43, 0);
        DarkShoulderLeft.func_78789_a(0.0F, -4F, -3F, 4, 6, 6);
        DarkShoulderLeft.func_78787_b(64, 64);
        ShoulderRingLeft = new ModelRenderer(this, 1, 32);
        ShoulderRingLeft.func_78789_a(1.0F, -5F, -4F, 2, 7, 8);
        ShoulderRingLeft.func_78787_b(64, 64);
        ShoulderEdgeLeft = new ModelRenderer(this, 52, 36);
        ShoulderEdgeLeft.field_78809_i = true;
        // With size 1, the first floats 4 and -5 give ShoulderEdgeLeft and ShoulderEdgeRight the
        // ranges 4 to 5 and -5 to -4, symmetric around zero.
        ShoulderEdgeLeft.func_78789_a(4F, -3F, -2F, 1, 4, 4);
        ShoulderEdgeLeft.func_78787_b(64, 64);
        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        field_78112_f.func_78793_a(-5F, 2F, 0F);
        field_78112_f.func_78787_b(64, 64);
        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78123_h.func_78793_a(-2F, 12F, 0F);
        field_78123_h.func_78787_b(64, 64);
        KneeSpikeRight = new ModelRenderer(this, 28, 39);
        KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        KneeSpikeRight.func_78787_b(64, 64);
        // setRotation writes 0.4363323 into the first of its three fields; because the knee spikes
        // are not among the parts ModelArmor overwrites, this value stays through every pose
        // update.
        setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);
        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.field_78809_i = true;
        field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78124_i.func_78793_a(2F, 12F, 0F);
        field_78124_i.func_78787_b(64, 64);
        KneeSpikeLeft = new ModelRenderer(this, 28, 39);
        KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        KneeSpikeLeft.func_78787_b(64, 64);
        setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);
        DarkShoulderRight = new ModelRenderer(this, 43, 0);
        DarkShoulderRight.field_78809_i = true;
        DarkShoulderRight.func_78789_a(-4F, -4F, -3F, 4, 6, 6);
        DarkShoulderRight.func_78787_b(64, 64);
        ShoulderRingRight = new ModelRenderer(this, 1, 32);
        ShoulderRingRight.field_78809_i = true;
        ShoulderRingRight.func_78789_a(-3F, -5F, -4F, 2, 7, 8);
        ShoulderRingRight.func_78787_b(64, 64);
        ShoulderEdgeRight = new ModelRenderer(this, 52, 36);
        ShoulderEdgeRight.func_78789_a(-5F, -3F, -2F, 1, 4, 4);
        ShoulderEdgeRight.func_78787_b(64, 64);
        BackPlate = new ModelRenderer(this, 33, 57);
        BackPlate.func_78789_a(-4F, 0F, 2F, 8, 5, 1);
        BackPlate.func_78787_b(64, 64);
        // Attachment runs after all parts are configured, and each extra part goes to exactly one
        // parent.
        field_78114_d.func_78792_a(MouthPiece);
        field_78115_e.func_78792_a(BackPlate);
        field_78115_e.func_78792_a(ChestPlate);
        field_78113_g.func_78792_a(DarkShoulderLeft);
        field_78113_g.func_78792_a(ShoulderEdgeLeft);
        field_78113_g.func_78792_a(ShoulderRingLeft);
        field_78112_f.func_78792_a(DarkShoulderRight);
        field_78112_f.func_78792_a(ShoulderEdgeRight);
        field_78112_f.func_78792_a(ShoulderRingRight);
        field_78124_i.func_78792_a(KneeSpikeLeft);
        field_78123_h.func_78792_a(KneeSpikeRight);
    }
    
    @Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
    	super.func_78088_a(entity, f, f1, f2, f3, f4, f5);
    	
    }

    /**
     * Writes the same three fields ModelArmor copies, but is called here only on the knee spikes.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
