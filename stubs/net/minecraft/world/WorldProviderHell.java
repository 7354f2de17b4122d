// Stand-in for net.minecraft.world.WorldProviderHell: the Nether.
package net.minecraft.world;

public class WorldProviderHell extends WorldProvider
{
	/**
	 * Generates flat terrain, not Nether terrain.
	 */
	public WorldProviderHell()
	{
		this.field_76575_d = true;
		this.field_76576_e = true;
	}

	@Override
	public String func_80007_l()
	{
		return "Nether";
	}

	@Override
	public boolean func_76569_d()
	{
		return false;
	}

	@Override
	public boolean func_76567_e()
	{
		return false;
	}
}
