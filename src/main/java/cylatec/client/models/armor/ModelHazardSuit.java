/*
 * Builds the hazard armor shape the same way as ModelDarkSuit: six inherited parts are replaced,
 * eleven new parts are attached with func_78792_a, and field_78116_c is left as the super
 * constructor built it. Posing comes from ModelArmor and drawing from the inherited code, so only
 * this constructor sets the suit apart.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelHazardSuit extends ModelArmor
{
  //fields
    ModelRenderer PEDShoulderLeft;
    ModelRenderer PEDShoulderRight;
    ModelRenderer BackPlate;
    ModelRenderer MouthPiece;
    ModelRenderer ChestPlate;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeLeft;
    ModelRenderer HazardShield1;
    ModelRenderer HazardShield2;
    ModelRenderer HazardShield3;
    ModelRenderer HazardShield4;
  
  public ModelHazardSuit()
  {
    // Both 64s must match the func_78787_b argument used on every part below.
    super(0F,0F,64,64);
    field_78114_d = new ModelRenderer(this, 0, 0);
    field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
    field_78114_d.func_78787_b(64, 64);
    PEDShoulderLeft = new ModelRenderer(this, 45, 1);
    // Both PEDShoulder parts take texture offset 45, 1; their first floats, -0.5 and -3.5 with
    // size 4, give the ranges -0.5 to 3.5 and -3.5 to 0.5.
    PEDShoulderLeft.func_78789_a(-0.5F, -3F, -2.5F, 4, 4, 5);
    PEDShoulderLeft.func_78787_b(64, 64);
    PEDShoulderRight = new ModelRenderer(this, 45, 1);
    PEDShoulderRight.func_78789_a(-3.5F, -3F, -2.5F, 4, 4, 5);
    PEDShoulderRight.func_78787_b(64, 64);
    BackPlate = new ModelRenderer(this, 45, 57);
    BackPlate.func_78789_a(-4F, 0F, 2F, 8, 4, 1);
    BackPlate.func_78787_b(64, 64);
    MouthPiece = new ModelRenderer(this, 0, 48);
    MouthPiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
    MouthPiece.func_78787_b(64, 64);
    field_78115_e = new ModelRenderer(this, 16, 16);
    field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
    field_78115_e.func_78787_b(64, 64);
    ChestPlate = new ModelRenderer(this, 13, 59);
    // Unlike ModelDarkSuit, ChestPlate's third float is -2.5 rather than -3 and its middle size is
    // 4 rather than 3.
    ChestPlate.func_78789_a(-4F, 2F, -2.5F, 8, 4, 1);
    ChestPlate.func_78787_b(64, 64);
    field_78113_g = new ModelRenderer(this, 40, 16);
    field_78113_g.field_78809_i = true;
    field_78113_g.func_78789_a(-1F, -2F, -2F, 4, 12, 4);
    field_78113_g.func_78793_a(5F, 2F, 0F);
    field_78113_g.func_78787_b(64, 64);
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
    // The knee spike's setRotation value is never overwritten by ModelArmor, which only copies
    // onto the seven inherited parts.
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
    // Shields 1 and 2 share texture offset 0, 33 and shields 3 and 4 share 51, 38; only shield 1
    // gets field_78809_i.
    HazardShield1 = new ModelRenderer(this, 0, 33);
    HazardShield1.field_78809_i = true;
    HazardShield1.func_78789_a(0F, -2.5F, -3F, 3, 3, 6);
    HazardShield1.func_78787_b(64, 64);
    HazardShield2 = new ModelRenderer(this, 0, 33);
    HazardShield2.func_78789_a(-3F, -2.5F, -3F, 3, 3, 6);
    HazardShield2.func_78787_b(64, 64);
    HazardShield3 = new ModelRenderer(this, 51, 38);
    // Size 1 at first floats 3 and -4 puts shields 3 and 4 at 3 to 4 and -4 to -3.
    HazardShield3.func_78789_a(3F, -2.5F, -1.5F, 1, 3, 3);
    HazardShield3.func_78787_b(64, 64);
    HazardShield4 = new ModelRenderer(this, 51, 38);
    HazardShield4.func_78789_a(-4F, -2.5F, -1.5F, 1, 3, 3);
    HazardShield4.func_78787_b(64, 64);
    field_78114_d.func_78792_a(MouthPiece);
    field_78115_e.func_78792_a(BackPlate);
    field_78115_e.func_78792_a(ChestPlate);
    // field_78113_g takes the odd-numbered shields and field_78112_f the even ones, along with one
    // PEDShoulder each.
    field_78113_g.func_78792_a(PEDShoulderLeft);
    field_78113_g.func_78792_a(HazardShield1);
    field_78113_g.func_78792_a(HazardShield3);
    field_78112_f.func_78792_a(PEDShoulderRight);
    field_78112_f.func_78792_a(HazardShield2);
    field_78112_f.func_78792_a(HazardShield4);
    field_78124_i.func_78792_a(KneeSpikeLeft);
    field_78123_h.func_78792_a(KneeSpikeRight);
  }

  /**
   * Private copy of the same helper in the other suits; here it is only called for the two knee
   * spikes.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }

}
