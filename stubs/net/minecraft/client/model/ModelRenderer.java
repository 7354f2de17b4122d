// Stand-in for net.minecraft.client.model.ModelRenderer: one part of a model, its boxes, pivot, angles and children.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer
{
	public float field_82906_o;
	public float field_82908_p;
	public float field_82907_q;
	public float field_78795_f;
	public float field_78796_g;
	public float field_78808_h;
	public float field_78800_c;
	public float field_78797_d;
	public float field_78798_e;
	public boolean field_78806_j = true;
	public boolean field_78809_i;
	/** cubeList: each box as {x, y, z, width, height, depth, scale}. */
	public List<float[]> field_78804_l = new ArrayList<float[]>();
	/** childModels */
	public List<ModelRenderer> field_78805_m = new ArrayList<ModelRenderer>();
	/** textureWidth, textureHeight */
	public float field_78801_a;
	public float field_78799_b;

	/** A part of the model whose boxes take their texture from that offset (no texture is used here). */
	public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY)
	{
		// Texture offsets are ignored here, unlike Minecraft, which keeps them to map each box's
		// texture.
		this.field_78801_a = model.field_78090_t;
		this.field_78799_b = model.field_78089_u;
	}

	/** addBox */
	public void func_78789_a(float x, float y, float z, int width, int height, int depth)
	{
		this.func_78790_a(x, y, z, width, height, depth, 0.0F);
	}

	/** addBox, grown by scale on every side */
	public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale)
	{
		this.field_78804_l.add(new float[] {x, y, z, width, height, depth, scale});
	}

	/** setTextureSize */
	public ModelRenderer func_78787_b(int width, int height)
	{
		this.field_78801_a = width;
		this.field_78799_b = height;
		return this;
	}

	/** addChild */
	public void func_78792_a(ModelRenderer child)
	{
		this.field_78805_m.add(child);
	}

	/** setRotationPoint */
	public void func_78793_a(float x, float y, float z)
	{
		this.field_78800_c = x;
		this.field_78797_d = y;
		this.field_78798_e = z;
	}
}
