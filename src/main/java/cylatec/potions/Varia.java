package cylatec.potions;

import net.minecraft.potion.Potion;

/**
 * The Varia effect (a full Varia-level suit): no Nether heat damage. A marker: the handlers test for it.
 */
public class Varia extends Potion
{
	public Varia(int id, boolean isBadEffect, int liquidColour)
	{
		super(id, isBadEffect, liquidColour);
	}

	/** Sets the status icon's place; public so the proxy can chain it. */
	@Override
	public Potion func_76399_b(int column, int row)
	{
		// Overridden only to widen access from protected; the behaviour stays Potion's.
		return super.func_76399_b(column, row);
	}
}
