// Stand-in for net.minecraft.client.model.ModelBiped: the seven biped parts and the pose flags; rendering is a no-op.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase
{
	public ModelRenderer field_78116_c;
	public ModelRenderer field_78114_d;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_78112_f;
	public ModelRenderer field_78113_g;
	public ModelRenderer field_78123_h;
	public ModelRenderer field_78124_i;
	public int field_78120_m;
	public boolean field_78117_n;
	public boolean field_78118_o;

	/** Builds the head, headwear, body, arms and legs, each grown by scale and moved down by yOffset. */
	public ModelBiped(float scale, float yOffset, int textureWidth, int textureHeight)
	{
		this.field_78090_t = textureWidth;
		this.field_78089_u = textureHeight;
		this.field_78116_c = this.part(0, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale, 0.0F, yOffset);
		this.field_78114_d = this.part(32, 0, -4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F, 0.0F, yOffset);
		this.field_78115_e = this.part(16, 16, -4.0F, 0.0F, -2.0F, 8, 12, 4, scale, 0.0F, yOffset);
		this.field_78112_f = this.part(40, 16, -3.0F, -2.0F, -2.0F, 4, 12, 4, scale, -5.0F, 2.0F + yOffset);
		this.field_78113_g = this.part(40, 16, -1.0F, -2.0F, -2.0F, 4, 12, 4, scale, 5.0F, 2.0F + yOffset);
		this.field_78113_g.field_78809_i = true;
		this.field_78123_h = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, -1.9F, 12.0F + yOffset);
		this.field_78124_i = this.part(0, 16, -2.0F, 0.0F, -2.0F, 4, 12, 4, scale, 1.9F, 12.0F + yOffset);
		this.field_78124_i.field_78809_i = true;
	}

	private ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth, float scale, float pivotX, float pivotY)
	{
		ModelRenderer part = new ModelRenderer(this, u, v);
		part.func_78790_a(x, y, z, width, height, depth, scale);
		part.func_78793_a(pivotX, pivotY, 0.0F);
		return part;
	}

	/** setRotationAngles: the head follows the look (degrees to radians); an aimed bow raises the right arm forward. */
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity entity)
	{
		// Unlike Minecraft's ModelBiped, limb swing, age and sneaking are ignored here, so legs
		// and left arm never move.
		this.field_78116_c.field_78796_g = headYaw / (180.0F / (float)Math.PI);
		this.field_78116_c.field_78795_f = headPitch / (180.0F / (float)Math.PI);
		this.field_78114_d.field_78796_g = this.field_78116_c.field_78796_g;
		this.field_78114_d.field_78795_f = this.field_78116_c.field_78795_f;
		this.field_78112_f.field_78795_f = this.field_78118_o ? this.field_78116_c.field_78795_f - (float)Math.PI / 2.0F : 0.0F;
	}
}
