/*
 * Builds the Varia suit's armour geometry in the constructor: it assigns new boxes to the
 * inherited parts field_78114_d, field_78115_e, field_78113_g, field_78112_f, field_78123_h and
 * field_78124_i. It adds plates, boosters, large shoulder blocks with pairs of fins, and knee
 * spikes, then attaches each piece under one of those parts, measured from its pivot. setRotation
 * only writes three radian angles.
 */
package cylatec.client.models.armor;

import net.minecraft.client.model.ModelRenderer;

public class ModelVariaSuit extends ModelArmor
{
  //fields
    ModelRenderer Mouthpiece;
    ModelRenderer ChestPlate;
    ModelRenderer BackPlate;
    ModelRenderer Jetbooster1;
    ModelRenderer Jetbooster2;
    ModelRenderer VariaShoulderLeft;
    ModelRenderer VariaFinLeft1;
    ModelRenderer VariaFinLeft2;
    ModelRenderer VariaShoulderRight;
    ModelRenderer VariaFinRight1;
    ModelRenderer VariaFinRight2;
    ModelRenderer KneeSpikeRight;
    ModelRenderer KneeSpikeLeft;
  
  public ModelVariaSuit()
  {
    super(0F, 0F, 64, 64);

      this.field_78114_d = new ModelRenderer(this, 0, 0);
      this.field_78114_d.func_78789_a(-4F, -8F, -4F, 8, 8, 8);
      this.field_78114_d.func_78793_a(0F, 0F, 0F);
      this.field_78114_d.func_78787_b(64, 64);

      this.Mouthpiece = new ModelRenderer(this, 0, 48);
      this.Mouthpiece.func_78789_a(-4F, 0F, -4F, 8, 1, 2);
      this.Mouthpiece.func_78787_b(64, 64);

      this.field_78115_e = new ModelRenderer(this, 16, 16);
      this.field_78115_e.func_78789_a(-4F, 0F, -2F, 8, 12, 4);
      this.field_78115_e.func_78787_b(64, 64);

      this.ChestPlate = new ModelRenderer(this, 13, 59);
      this.ChestPlate.func_78789_a(-4F, 1.6F, -1.4F, 8, 4, 1);
      this.ChestPlate.func_78787_b(64, 64);
      // Before rotation, the plate's z range of -1.4 to -0.4 lies entirely inside the body box,
      // which runs from z -2 to 2. The -0.296706 rad tilt (about 17 degrees) about the body pivot
      // is what moves the plate relative to the body's front face.
      this.setRotation(this.ChestPlate, -0.296706F, 0F, 0F);

      this.BackPlate = new ModelRenderer(this, 45, 57);
      this.BackPlate.func_78789_a(-4F, 0F, -2F, 8, 5, 1);
      this.BackPlate.func_78787_b(64, 64);
      // A half turn about y maps the front-declared box at z -2 to -1 onto z 1 to 2 at the body's
      // back. It is then tilted by about 12 degrees.
      this.setRotation(this.BackPlate, -0.2094395F, 3.141593F, 0F);

      this.Jetbooster1 = new ModelRenderer(this, 30, 53);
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

      this.VariaShoulderLeft = new ModelRenderer(this, 0, 32);
      // The 6-unit cube covers the top of the arm, rising 3 units above the arm top at y -2. With
      // the usual box unwrap, its texture region at (0, 32) is 2*(6+6)=24 wide and 6+6=12 tall.
      this.VariaShoulderLeft.field_78809_i = true;
      this.VariaShoulderLeft.func_78789_a(-1F, -5F, -3F, 6, 6, 6);
      this.VariaShoulderLeft.func_78787_b(64, 64);

      this.VariaFinLeft1 = new ModelRenderer(this, 50, 0);
      // The fin's y range of -7 to -5 meets the shoulder top at y -5. Its region from u 50 is
      // 2*(1+6)=14 wide, ending exactly at u 64.
      this.VariaFinLeft1.func_78789_a(1F, -7F, -3F, 1, 2, 6);
      this.VariaFinLeft1.func_78787_b(64, 64);

      this.VariaFinLeft2 = new ModelRenderer(this, 50, 0);
      this.VariaFinLeft2.func_78789_a(0F, -8F, -3F, 1, 2, 6);
      this.VariaFinLeft2.func_78787_b(64, 64);
      // The 0.7853982 rad (45 degree) turn about z happens around the arm pivot, about 7 units
      // below the fin. So it swings the fin to a new position as well as tilting it.
      this.setRotation(this.VariaFinLeft2, 0F, 0F, 0.7853982F);

      this.field_78112_f = new ModelRenderer(this, 40, 16);
      this.field_78112_f.func_78789_a(-3F, -2F, -2F, 4, 12, 4);
      this.field_78112_f.func_78793_a(-5F, 2F, 0F);
      this.field_78112_f.func_78787_b(64, 64);

      this.VariaShoulderRight = new ModelRenderer(this, 0, 32);
      this.VariaShoulderRight.func_78789_a(-5F, -5F, -3F, 6, 6, 6);
      this.VariaShoulderRight.func_78787_b(64, 64);

      this.VariaFinRight1 = new ModelRenderer(this, 50, 0);
      this.VariaFinRight1.func_78789_a(-2F, -7F, -3F, 1, 2, 6);
      this.VariaFinRight1.func_78787_b(64, 64);

      this.VariaFinRight2 = new ModelRenderer(this, 50, 0);
      this.VariaFinRight2.func_78789_a(-1F, -8F, -3F, 1, 2, 6);
      this.VariaFinRight2.func_78787_b(64, 64);
      // This is the reflection of VariaFinLeft2: its box is at x -1 to 0 instead of 0 to 1, and
      // its angle has the opposite sign.
      this.setRotation(this.VariaFinRight2, 0F, 0F, -0.7853982F);

      this.field_78123_h = new ModelRenderer(this, 0, 16);
      this.field_78123_h.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
      this.field_78123_h.func_78793_a(-2F, 12F, 0F);
      this.field_78123_h.func_78787_b(64, 64);

      this.KneeSpikeRight = new ModelRenderer(this, 28, 39);
      this.KneeSpikeRight.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
      this.KneeSpikeRight.func_78787_b(64, 64);
      this.setRotation(this.KneeSpikeRight, 0.4363323F, 0F, 0F);

      this.field_78124_i = new ModelRenderer(this, 0, 16);
      this.field_78124_i.field_78809_i = true;
      this.field_78124_i.func_78789_a(-2F, 0F, -2F, 4, 12, 4);
      this.field_78124_i.func_78793_a(2F, 12F, 0F);
      this.field_78124_i.func_78787_b(64, 64);

      this.KneeSpikeLeft = new ModelRenderer(this, 28, 39);
      this.KneeSpikeLeft.func_78789_a(-1F, 2.5F, -5F, 2, 3, 1);
      this.KneeSpikeLeft.func_78787_b(64, 64);
      this.setRotation(this.KneeSpikeLeft, 0.4363323F, 0F, 0F);

      // Each fin and shoulder block is placed relative to its arm's pivot and follows that arm;
      // the plates and boosters follow field_78115_e.
      this.field_78114_d.func_78792_a(this.Mouthpiece);
      this.field_78115_e.func_78792_a(this.BackPlate);
      this.field_78115_e.func_78792_a(this.ChestPlate);
      this.field_78115_e.func_78792_a(this.Jetbooster1);
      this.field_78115_e.func_78792_a(this.Jetbooster2);
      this.field_78112_f.func_78792_a(this.VariaFinRight1);
      this.field_78112_f.func_78792_a(this.VariaFinRight2);
      this.field_78112_f.func_78792_a(this.VariaShoulderRight);
      this.field_78113_g.func_78792_a(this.VariaFinLeft1);
      this.field_78113_g.func_78792_a(this.VariaFinLeft2);
      this.field_78113_g.func_78792_a(this.VariaShoulderLeft);
      this.field_78123_h.func_78792_a(this.KneeSpikeRight);
      this.field_78124_i.func_78792_a(this.KneeSpikeLeft);
  }

  /**
   * Writes the three angle fields in radians. Angles on a child apply within its parent's frame,
   * so the piece keeps its tilt relative to the limb as the limb swings.
   */
  private void setRotation(ModelRenderer model, float x, float y, float z)
  {
    model.field_78795_f = x;
    model.field_78796_g = y;
    model.field_78808_h = z;
  }
}
