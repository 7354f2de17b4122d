// Stand-in for net.minecraft.block.material.Material: what a block is made of.
package net.minecraft.block.material;

/**
 * Each material holds only four fixed flags read by plain getters: solid, liquid, replaceable and
 * piston mobility; Minecraft's class also keeps a map colour, whether it burns, translucency and
 * whether harvesting needs a tool.
 */
public class Material
{
	public static final Material field_151579_a = new Material(false, false, true, 0);
	public static final Material field_151577_b = new Material(true, false, false, 0);
	public static final Material field_151578_c = new Material(true, false, false, 0);
	public static final Material field_151575_d = new Material(true, false, false, 0);
	public static final Material field_151576_e = new Material(true, false, false, 0);
	public static final Material field_151573_f = new Material(true, false, false, 0);
	public static final Material field_151586_h = new Material(false, true, true, 1);
	public static final Material field_151587_i = new Material(false, true, true, 1);
	public static final Material field_151585_k = new Material(false, false, false, 1);
	public static final Material field_151595_p = new Material(true, false, false, 0);
	public static final Material field_151581_o = new Material(false, false, true, 1);
	public static final Material field_151592_s = new Material(true, false, false, 0);
	public static final Material field_151590_u = new Material(true, false, false, 0);
	public static final Material field_151588_w = new Material(true, false, false, 0);
	public static final Material field_151597_y = new Material(false, false, true, 1);
	public static final Material field_151596_z = new Material(true, false, false, 0);

	private final boolean solid;
	private final boolean liquid;
	private final boolean replaceable;
	private final int mobility;

	/**
	 * mobility: 0 pushed by pistons, 1 broken by them, 2 not pushed.
	 */
	protected Material(boolean solid, boolean liquid, boolean replaceable, int mobility)
	{
		this.solid = solid;
		this.liquid = liquid;
		this.replaceable = replaceable;
		this.mobility = mobility;
	}

	public boolean func_76224_d()
	{
		return this.liquid;
	}

	public boolean func_76220_a()
	{
		return this.solid;
	}

	/** True when a block placed here simply replaces a block of this material (air, liquids, fire, snow). */
	public boolean func_76222_j()
	{
		return this.replaceable;
	}

	public int func_76227_m()
	{
		return this.mobility;
	}
}
