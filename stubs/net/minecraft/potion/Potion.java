// Stand-in for net.minecraft.potion.Potion: a status effect type, kept in the table of ids.
package net.minecraft.potion;

public class Potion
{
	/** Every effect by id. */
	public static final Potion[] field_76425_a = new Potion[32];

	public static final Potion field_76424_c = new Potion(1, false, 8171462).func_76390_b("potion.moveSpeed");
	public static final Potion field_76421_d = new Potion(2, true, 5926017).func_76390_b("potion.moveSlowdown");
	public static final Potion field_76430_j = new Potion(8, false, 7889559).func_76390_b("potion.jump");
	public static final Potion field_76431_k = new Potion(9, true, 5578058).func_76390_b("potion.confusion");
	public static final Potion field_76429_m = new Potion(11, false, 10044730).func_76390_b("potion.resistance");
	public static final Potion field_76426_n = new Potion(12, false, 14981690).func_76390_b("potion.fireResistance");
	public static final Potion field_76427_o = new Potion(13, false, 3035801).func_76390_b("potion.waterBreathing");
	public static final Potion field_76441_p = new Potion(14, false, 8356754).func_76390_b("potion.invisibility");

	public final int field_76415_H;
	private String field_76416_I = "";

	/** Takes the place id in the table; an id already taken is an error. The colour is for particles (none here). */
	protected Potion(int id, boolean isBad, int color)
	{
		if (field_76425_a[id] != null)
			throw new IllegalArgumentException("Duplicate Potion id! " + this.getClass() + " and " + field_76425_a[id].getClass() + " Potion ID:" + id);
		// isBad is dropped here; the real class keeps it as the bad-effect flag.
		this.field_76415_H = id;
		field_76425_a[id] = this;
	}

	public int func_76396_c()
	{
		return this.field_76415_H;
	}

	/** Sets the place of the status icon in the inventory texture (not drawn here). */
	protected Potion func_76399_b(int column, int row)
	{
		return this;
	}

	public Potion func_76390_b(String name)
	{
		this.field_76416_I = name;
		return this;
	}

	public String func_76393_a()
	{
		return this.field_76416_I;
	}
}
