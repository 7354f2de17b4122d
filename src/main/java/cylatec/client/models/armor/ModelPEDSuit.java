/*
 * Builds the PED suit's armour geometry, all in the constructor: it assigns new boxes to the
 * inherited parts field_78114_d, field_78115_e, field_78113_g, field_78112_f, field_78123_h and
 * field_78124_i, and creates eleven extra pieces. It then attaches each extra piece as a child of
 * one of those parts, so the piece follows that part's pivot and rotation. A child's box
 * coordinates are measured from its parent's pivot, which is why the shoulder pieces use offsets
 * near zero rather than the arm positions. setRotation only writes three angles in radians.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelPEDSuit extends ModelArmor
{
    //fields
    ModelRenderer MouthPiece;
    ModelRenderer ChestPlate;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeLeft;
    ModelRenderer PEDShoulderLeft;
    ModelRenderer PEDShoulderRight;
    ModelRenderer ShoulderDiscRodLeft;
    ModelRenderer ShoulderDiscLeft;
    ModelRenderer ShoulderDiscRodRight;
    ModelRenderer ShoulderDiscRight;
    ModelRenderer BackPlate;

    public ModelPEDSuit()
    {
        super(0F, 0F, 64, 64);

        this.field_78114_d = new ModelRenderer(this, 0, 0);
        this.field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
        this.field_78114_d.func_78787_b(64, 64);

        this.MouthPiece = new ModelRenderer(this, 0, 48);
        this.MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
        this.MouthPiece.func_78787_b(64, 64);

        this.field_78115_e = new ModelRenderer(this, 16, 16);
        this.field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        this.field_78115_e.func_78787_b(64, 64);

        this.ChestPlate = new ModelRenderer(this, 13, 59);
        // The plate spans z -2.5 to -1.5, so half of it pokes out of the body's front face at z
        // -2. With the usual box unwrap, its texture region starting at (13, 59) is 2*(8+1)=18
        // wide and 1+4=5 tall, which ends exactly at v 64.
        this.ChestPlate.func_78789_a(-4F, 2F, -2.5F, 8, 4, 1);
        this.ChestPlate.func_78787_b(64, 64);

        this.field_78113_g = new ModelRenderer(this, 40, 16);
        // The mirror flag must be set before func_78789_a, because the box built by that call
        // reads it; setting it afterwards would leave this arm's texture unflipped.
        this.field_78113_g.field_78809_i = true;
        this.field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        this.field_78113_g.func_78793_a(5F, 2F, 0F);
        this.field_78113_g.func_78787_b(64, 64);

        this.field_78112_f = new ModelRenderer(this, 40, 16);
        this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        this.field_78112_f.func_78793_a(-5F, 2F, 0F);
        this.field_78112_f.func_78787_b(64, 64);

        this.field_78123_h = new ModelRenderer(this, 0, 16);
        this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        this.field_78123_h.func_78793_a(-2F, 12F, 0F);
        this.field_78123_h.func_78787_b(64, 64);

        this.KneeSpikeRight = new ModelRenderer(this, 28, 39);
        // The spike box spans y 2.5 to 5.5 and z -5 to -4 from the leg pivot. The 0.4363323 rad
        // (about 25 degree) tilt turns it about that pivot at the top of the leg, not about the
        // spike itself.
        this.KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        this.KneeSpikeRight.func_78787_b(64, 64);
        setRotation(this.KneeSpikeRight, 0.4363323F, 0F, 0F);

        this.field_78124_i = new ModelRenderer(this, 0, 16);
        this.field_78124_i.field_78809_i = true;
        this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        this.field_78124_i.func_78793_a(2F, 12F, 0F);
        this.field_78124_i.func_78787_b(64, 64);

        this.KneeSpikeLeft = new ModelRenderer(this, 28, 39);
        this.KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        this.KneeSpikeLeft.func_78787_b(64, 64);
        setRotation(this.KneeSpikeLeft, 0.4363323F, 0F, 0F);

        this.PEDShoulderLeft = new ModelRenderer(this, 45, 1);
        // Relative to the arm pivot, this box spans y -3 to 1 and z -2.5 to 2.5, so it rises 1
        // unit above the arm top at y -2 and overhangs the arm's front and back by 0.5.
        this.PEDShoulderLeft.func_78789_a(-0.5F, -3F, -2.5F, 4, 4, 5);
        this.PEDShoulderLeft.func_78787_b(64, 64);

        this.PEDShoulderRight = new ModelRenderer(this, 45, 1);
        this.PEDShoulderRight.field_78809_i = true;
        this.PEDShoulderRight.func_78789_a(-3.5F, -3F, -2.5F, 4, 4, 5);
        this.PEDShoulderRight.func_78787_b(64, 64);

        this.ShoulderDiscRodLeft = new ModelRenderer(this, 48, 33);
        this.ShoulderDiscRodLeft.func_78789_a(1F, -2F, -3F, 2, 2, 6);
        this.ShoulderDiscRodLeft.func_78787_b(64, 64);

        this.ShoulderDiscLeft = new ModelRenderer(this, 41, 35);
        this.ShoulderDiscLeft.func_78789_a(3F, -2.5F, -1F, 1, 2, 2);
        this.ShoulderDiscLeft.func_78787_b(64, 64);

        this.ShoulderDiscRodRight = new ModelRenderer(this, 48, 33);
        this.ShoulderDiscRodRight.func_78789_a(-3F, -2F, -3F, 2, 2, 6);
        this.ShoulderDiscRodRight.func_78787_b(64, 64);

        this.ShoulderDiscRight = new ModelRenderer(this, 41, 35);
        this.ShoulderDiscRight.func_78789_a(-4F, -2.5F, -1F, 1, 2, 2);
        this.ShoulderDiscRight.func_78787_b(64, 64);

        this.BackPlate = new ModelRenderer(this, 45, 57);
        this.BackPlate.func_78789_a(-4F, 0F, 2F, 8, 4, 1);
        this.BackPlate.func_78787_b(64, 64);


        // These pairings decide which part each piece follows. Re-parenting a piece keeps its box
        // offsets but measures them from the new parent's pivot, so both knee spikes end up at x 2
        // or -2 only because of their legs' pivots.
        this.field_78114_d.func_78792_a(this.MouthPiece);
        this.field_78115_e.func_78792_a(this.BackPlate);
        this.field_78115_e.func_78792_a(this.ChestPlate);
        this.field_78113_g.func_78792_a(this.PEDShoulderLeft);
        this.field_78113_g.func_78792_a(this.ShoulderDiscLeft);
        this.field_78113_g.func_78792_a(this.ShoulderDiscRodLeft);
        this.field_78112_f.func_78792_a(this.PEDShoulderRight);
        this.field_78112_f.func_78792_a(this.ShoulderDiscRight);
        this.field_78112_f.func_78792_a(this.ShoulderDiscRodRight);
        this.field_78124_i.func_78792_a(this.KneeSpikeLeft);
        this.field_78123_h.func_78792_a(this.KneeSpikeRight);
    }
  
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
