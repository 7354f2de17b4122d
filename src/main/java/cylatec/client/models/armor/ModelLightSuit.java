/*
 * Builds the light armor shape the same way as the other suits: six inherited parts are replaced
 * and seventeen new parts are attached with func_78792_a, ten of them to field_78115_e. Each of
 * field_78124_i and field_78123_h carries two knee parts, one given a rotation through setRotation
 * and one without. ModelArmor copies poses onto the parent parts only, so every value set here on
 * the new parts stays fixed.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelLightSuit extends ModelArmor
{
    ModelRenderer LightShoulderLeft;
    ModelRenderer LightShoulderRight;
    ModelRenderer ChestLightLeftSide;
    ModelRenderer ChestLightRightSide;
    ModelRenderer ChestPiece1;
    ModelRenderer ChestPiece2;
    ModelRenderer ChestPiece3;
    ModelRenderer ChestPiece4;
    ModelRenderer BackPiece;
    ModelRenderer MouthPiece;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeRight2;
    ModelRenderer KneeSpikeLeft;
    ModelRenderer KneespikeLeft2;
    ModelRenderer Booster1;
    ModelRenderer Booster2;
    ModelRenderer BackPiece2;
  
    public ModelLightSuit()
    {
        // Both 64s must match the func_78787_b argument used on every part below.
        super(0.0F, 0.0F, 64, 64);
        field_78114_d = new ModelRenderer(this, 0, 0);
        field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
        field_78114_d.func_78787_b(64, 64);
        MouthPiece = new ModelRenderer(this, 0, 48);
        MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
        MouthPiece.func_78787_b(64, 64);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
        field_78115_e.func_78787_b(64, 64);
        ChestLightLeftSide = new ModelRenderer(this, 40, 0);
        // Both chest lights use texture offset 40, 0 and size 3; first floats 1 and -4 give the
        // ranges 1 to 4 and -4 to -1, and only the right-side one gets field_78809_i.
        ChestLightLeftSide.func_78789_a(1F, 4F, -3F, 3, 2, 1);
        ChestLightLeftSide.func_78787_b(64, 64);
        ChestLightRightSide = new ModelRenderer(this, 40, 0);
        ChestLightRightSide.field_78809_i = true;
        ChestLightRightSide.func_78789_a(-4F, 4F, -3F, 3, 2, 1);
        ChestLightRightSide.func_78787_b(64, 64);
        // The four ChestPieces reuse offset 41, 4 and size 2 at first float 2 or -4 and second
        // float 6 or 3, one piece per combination of the two.
        ChestPiece1 = new ModelRenderer(this, 41, 4);
        ChestPiece1.func_78789_a(2F, 6F, -3F, 2, 1, 1);
        ChestPiece1.func_78787_b(64, 64);
        ChestPiece2 = new ModelRenderer(this, 41, 4);
        ChestPiece2.func_78789_a(-4F, 6F, -3F, 2, 1, 1);
        ChestPiece2.func_78787_b(64, 64);
        ChestPiece3 = new ModelRenderer(this, 41, 4);
        ChestPiece3.func_78789_a(2F, 3F, -3F, 2, 1, 1);
        ChestPiece3.func_78787_b(64, 64);
        ChestPiece4 = new ModelRenderer(this, 41, 4);
        ChestPiece4.func_78789_a(-4F, 3F, -3F, 2, 1, 1);
        ChestPiece4.func_78787_b(64, 64);
        BackPiece = new ModelRenderer(this, 1, 57);
        // BackPiece spans -3 to 3 at second float 1, and BackPiece2 starts at -0.5 with size 1, so
        // it spans -0.5 to 0.5.
        BackPiece.func_78789_a(-3F, 1F, 2F, 6, 1, 1);
        BackPiece.func_78787_b(64, 64);
        BackPiece2 = new ModelRenderer(this, 58, 56);
        BackPiece2.func_78789_a(-0.5F, 2.5F, 2F, 1, 5, 1);
        BackPiece2.func_78787_b(64, 64);
        Booster1 = new ModelRenderer(this, 24, 56);
        // The boosters share offset 24, 56; with size 2, first floats 1 and -3 give 1 to 3 and -3
        // to -1.
        Booster1.func_78789_a(1F, 2F, 2F, 2, 2, 1);
        Booster1.func_78787_b(64, 64);
        Booster2 = new ModelRenderer(this, 24, 56);
        Booster2.func_78789_a(-3F, 2F, 2F, 2, 2, 1);
        Booster2.func_78787_b(64, 64);
        field_78113_g = new ModelRenderer(this, 40, 16);
        field_78113_g.field_78809_i = true;
        field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
        field_78113_g.func_78793_a(5F, 2F, 0F);
        field_78113_g.func_78787_b(64, 64);
        LightShoulderLeft = new ModelRenderer(this, 0, 34);
        // Here the left shoulder gets field_78809_i and the right does not, while both share
        // offset 0, 34.
        LightShoulderLeft.field_78809_i = true;
        LightShoulderLeft.func_78789_a(-1F, -4F, -3F, 5, 5, 6);
        LightShoulderLeft.func_78787_b(64, 64);
        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
        field_78112_f.func_78793_a(-5F, 2F, 0F);
        field_78112_f.func_78787_b(64, 64);
        LightShoulderRight = new ModelRenderer(this, 0, 34);
        LightShoulderRight.func_78789_a(-4F, -4F, -3F, 5, 5, 6);
        LightShoulderRight.func_78787_b(64, 64);
        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.field_78809_i = true;
        field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78124_i.func_78793_a(2F, 12F, 0F);
        field_78124_i.func_78787_b(64, 64);
        KneeSpikeLeft = new ModelRenderer(this, 28, 39);
        KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        KneeSpikeLeft.func_78787_b(64, 64);
        setRotation(KneeSpikeLeft, 0.4363323F, 0F, 0F);
        // KneespikeLeft2, spelled with a lower-case s, gets no setRotation call, unlike
        // KneeSpikeLeft; the same spelling is needed where it is attached below.
        KneespikeLeft2 = new ModelRenderer(this, 29, 34);
        KneespikeLeft2.func_78789_a(-0.5F, 2.5F, -3.5F, 1, 2, 1);
        KneespikeLeft2.func_78787_b(64, 64);
        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
        field_78123_h.func_78793_a(-2F, 12F, 0F);
        field_78123_h.func_78787_b(64, 64);
        KneeSpikeRight = new ModelRenderer(this, 28, 39);
        KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
        KneeSpikeRight.func_78787_b(64, 64);
        setRotation(KneeSpikeRight, 0.4363323F, 0F, 0F);
        // KneeSpikeRight2 repeats KneespikeLeft2's offset 29, 34 and its other arguments exactly.
        KneeSpikeRight2 = new ModelRenderer(this, 29, 34);
        KneeSpikeRight2.func_78789_a(-0.5F, 2.5F, -3.5F, 1, 2, 1);
        KneeSpikeRight2.func_78787_b(64, 64);
        // Attachment runs after all parts exist; each new part goes to exactly one parent.
        field_78114_d.func_78792_a(MouthPiece);
        field_78115_e.func_78792_a(BackPiece);
        field_78115_e.func_78792_a(BackPiece2);
        field_78115_e.func_78792_a(Booster1);
        field_78115_e.func_78792_a(Booster2);
        field_78115_e.func_78792_a(ChestLightLeftSide);
        field_78115_e.func_78792_a(ChestLightRightSide);
        field_78115_e.func_78792_a(ChestPiece1);
        field_78115_e.func_78792_a(ChestPiece2);
        field_78115_e.func_78792_a(ChestPiece3);
        field_78115_e.func_78792_a(ChestPiece4);
        field_78113_g.func_78792_a(LightShoulderLeft);
        field_78112_f.func_78792_a(LightShoulderRight);
        field_78124_i.func_78792_a(KneeSpikeLeft);
        field_78124_i.func_78792_a(KneespikeLeft2);
        field_78123_h.func_78792_a(KneeSpikeRight);
        field_78123_h.func_78792_a(KneeSpikeRight2);
    }

    /**
     * Same three fields ModelArmor copies, but called here only on KneeSpikeLeft and
     * KneeSpikeRight.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }
  
}
