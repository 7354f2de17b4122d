// Stand-in for net.minecraft.client.renderer.Tessellator: takes vertices and draws nothing.
package net.minecraft.client.renderer;

public class Tessellator
{
	/** instance */
	public static final Tessellator field_78398_a = new Tessellator();
	private int vertexCount;

	/** startDrawingQuads */
	public void func_78382_b()
	{
		// No check that drawing already began; the game's Tessellator throws then.
		this.vertexCount = 0;
	}

	/** draw: nothing is drawn; returns the number of vertices taken. */
	public int func_78381_a()
	{
		int count = this.vertexCount;
		this.vertexCount = 0;
		return count;
	}

	/** addVertex */
	public void func_78377_a(double x, double y, double z)
	{
		this.vertexCount++;
	}

	/** addVertexWithUV */
	public void func_78374_a(double x, double y, double z, double u, double v)
	{
		this.func_78377_a(x, y, z);
	}

	/** setColorRGBA_F */
	public void func_78369_a(float red, float green, float blue, float alpha)
	{
	}

	/** setColorOpaque_F */
	public void func_78386_a(float red, float green, float blue)
	{
	}

	/** setColorRGBA */
	public void func_78370_a(int red, int green, int blue, int alpha)
	{
	}

	/** setNormal */
	public void func_78375_b(float x, float y, float z)
	{
	}

	/** setBrightness */
	public void func_78380_c(int brightness)
	{
	}

	/** setColorOpaque_I */
	public void func_78378_d(int color)
	{
	}
}
