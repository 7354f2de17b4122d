/*
 * Builds the power suit's armour geometry in the constructor: it assigns new boxes to the
 * inherited parts field_78114_d, field_78115_e, field_78113_g, field_78112_f, field_78123_h and
 * field_78124_i. It creates plates, jet boosters, layered shoulder pieces and knee spikes, then
 * attaches each piece under one of those parts. Each attached piece is positioned and rotated
 * relative to its parent's pivot. setRotation only writes three radian angles.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelPowerSuit extends ModelArmor
{
    //fields
    ModelRenderer MouthPiece;
    ModelRenderer ChestPlate;
    ModelRenderer BackPlate;
    ModelRenderer Jetbooster1;
    ModelRenderer Jetbooster2;
    ModelRenderer PowerShoulderLeft1;
    ModelRenderer PowerShoulderLeft2;
    ModelRenderer PowerShoulderLeft3;
    ModelRenderer LeftHandBulb;
    ModelRenderer PowerShoulderRight1;
    ModelRenderer PowerShoulderRight2;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeLeft;
    ModelRenderer PowerShoulderRight3;

    public ModelPowerSuit()
    {
        super(0f, 0f, 64, 64);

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
        // This plate spans z -3 to -2, so it sits wholly in front of the body's front face at z
        // -2, covering y 1 to 5.
        this.ChestPlate.func_78789_a(-4F, 1F, -3F, 8, 4, 1);
        this.ChestPlate.func_78787_b(64, 64);

        this.BackPlate = new ModelRenderer(this, 45, 57);
        this.BackPlate.func_78789_a(-4F, 0F, -2F, 8, 5, 1);
        this.BackPlate.func_78787_b(64, 64);
        // The box is declared at the front, at z -2 to -1. The half turn of 3.141593 rad about y
        // maps (x, z) to (-x, -z), which moves it to z 1 to 2 against the body's back face. On top
        // of that, it is tilted by -0.2094395 rad, about 12 degrees.
        this.setRotation(this.BackPlate, -0.2094395F, 3.141593F, 0F);

        this.Jetbooster1 = new ModelRenderer(this, 30, 53);
        // The booster spans z 1 to 3, one unit past the body's back face at z 2, and x 2 to 4.
        // Jetbooster2 uses x -4 to -2, the same shape reflected across x 0, and the same texture
        // offset (30, 53).
        this.Jetbooster1.func_78789_a(2F, 3F, 1F, 2, 3, 2);
        this.Jetbooster1.func_78787_b(64, 64);
        this.setRotation(this.Jetbooster1, 0.2094395F, 0F, 0F);

        this.Jetbooster2 = new ModelRenderer(this, 30, 53);
        this.Jetbooster2.func_78789_a(-4F, 3F, 1F, 2, 3, 2);
        this.Jetbooster2.func_78787_b(64, 64);
        this.setRotation(this.Jetbooster2, 0.2094395F, 0F, 0F);

        this.field_78113_g = new ModelRenderer(this, 40, 16);
        this.field_78113_g.field_78809_i = true;
        this.field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        this.field_78113_g.func_78793_a(5F, 2F, 0F);
        this.field_78113_g.func_78787_b(64, 64);

        this.PowerShoulderLeft1 = new ModelRenderer(this, 0, 33);
        // This flat 6 by 1 by 6 plate lies at y -3 to -2, resting on the arm top at y -2. Its x
        // range of -1 to 5 extends 2 units beyond the arm's outer side at 3, and its z range of -3
        // to 3 overhangs the arm's front and back by 1.
        this.PowerShoulderLeft1.func_78789_a(-1F, -3F, -3F, 6, 1, 6);
        this.PowerShoulderLeft1.func_78787_b(64, 64);

        this.PowerShoulderLeft2 = new ModelRenderer(this, 51, 46);
        // PowerShoulderLeft2 and PowerShoulderLeft3 are 1-deep strips at z -3 to -2 and z 2 to 3,
        // hanging from y -2 to 0 just outside the arm's faces. Both use the region at (51, 46),
        // which is 2*(5+1)=12 wide and therefore ends at u 63.
        this.PowerShoulderLeft2.func_78789_a(-1F, -2F, -3F, 5, 2, 1);
        this.PowerShoulderLeft2.func_78787_b(64, 64);

        this.PowerShoulderLeft3 = new ModelRenderer(this, 51, 46);
        this.PowerShoulderLeft3.func_78789_a(-1F, -2F, 2F, 5, 2, 1);
        this.PowerShoulderLeft3.func_78787_b(64, 64);

        this.field_78112_f = new ModelRenderer(this, 40, 16);
        this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        this.field_78112_f.func_78793_a(-5F, 2F, 0F);
        this.field_78112_f.func_78787_b(64, 64);

        this.PowerShoulderRight1 = new ModelRenderer(this, 0, 33);
        // The right plate's x range of -5 to 1 is the left plate's -1 to 5 reflected. Unlike the
        // left shoulder pieces, all three right pieces set the mirror flag, and they set it before
        // func_78789_a builds the box.
        this.PowerShoulderRight1.field_78809_i = true;
        this.PowerShoulderRight1.func_78789_a(-5F, -3F, -3F, 6, 1, 6);
        this.PowerShoulderRight1.func_78787_b(64, 64);

        this.PowerShoulderRight2 = new ModelRenderer(this, 51, 46);
        this.PowerShoulderRight2.field_78809_i = true;
        this.PowerShoulderRight2.func_78789_a(-4F, -2F, -3F, 5, 2, 1);
        this.PowerShoulderRight2.func_78787_b(64, 64);

        this.PowerShoulderRight3 = new ModelRenderer(this, 51, 46);
        this.PowerShoulderRight3.field_78809_i = true;
        this.PowerShoulderRight3.func_78789_a(-4F, -2F, 2F, 5, 2, 1);
        this.PowerShoulderRight3.func_78787_b(64, 64);

        this.field_78124_i = new ModelRenderer(this, 0, 16);
        this.field_78124_i.field_78809_i = true;
        this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        this.field_78124_i.func_78793_a(2F, 12F, 0F);
        this.field_78124_i.func_78787_b(64, 64);

        this.KneeSpikeRight = new ModelRenderer(this, 28, 39);
        // Only this spike, the one under field_78123_h, is mirrored; KneeSpikeLeft is not.
        this.KneeSpikeRight.field_78809_i = true;
        this.KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        this.KneeSpikeRight.func_78787_b(64, 64);
        setRotation(this.KneeSpikeRight, 0.4363323F, 0F, 0F);

        this.field_78123_h = new ModelRenderer(this, 0, 16);
        this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        this.field_78123_h.func_78793_a(-2F, 12F, 0F);
        this.field_78123_h.func_78787_b(64, 64);

        this.KneeSpikeLeft = new ModelRenderer(this, 28, 39);
        this.KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        this.KneeSpikeLeft.func_78787_b(64, 64);
        setRotation(this.KneeSpikeLeft, 0.4363323F, 0F, 0F);

        // Each piece follows its parent's pivot and rotation, so the boosters and plates move with
        // field_78115_e, and the shoulder layers move with their arms.
        this.field_78114_d.func_78792_a(this.MouthPiece);
        this.field_78115_e.func_78792_a(this.BackPlate);
        this.field_78115_e.func_78792_a(this.ChestPlate);
        this.field_78115_e.func_78792_a(this.Jetbooster1);
        this.field_78115_e.func_78792_a(this.Jetbooster2);
        this.field_78112_f.func_78792_a(this.PowerShoulderRight1);
        this.field_78112_f.func_78792_a(this.PowerShoulderRight2);
        this.field_78112_f.func_78792_a(this.PowerShoulderRight3);
        this.field_78113_g.func_78792_a(this.PowerShoulderLeft1);
        this.field_78113_g.func_78792_a(this.PowerShoulderLeft2);
        this.field_78113_g.func_78792_a(this.PowerShoulderLeft3);
        this.field_78123_h.func_78792_a(this.KneeSpikeRight);
        this.field_78124_i.func_78792_a(this.KneeSpikeLeft);
    }

    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
}
