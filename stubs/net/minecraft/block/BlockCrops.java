// Stand-in for net.minecraft.block.BlockCrops: a crop on farmland; metadata 0 to 7 is its growth stage.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class BlockCrops extends Block
{
	protected BlockCrops()
	{
		super(Material.field_151585_k);
	}

	/** The seed that plants this crop. */
	protected abstract Item func_149866_i();

	/** The item harvested from the ripe crop. */
	protected abstract Item func_149865_P();

	/** Planted: its next growth stage is scheduled (the stand-in world has no random ticks). */
	@Override
	public void func_149726_b(World world, int x, int y, int z)
	{
		world.func_147464_a(x, y, z, this, this.func_149738_a(world));
	}

	/** Grows one stage, up to 7, and schedules the next. */
	@Override
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
		int meta = world.func_72805_g(x, y, z);
		if (meta < 7)
		{
			world.func_72921_c(x, y, z, meta + 1, 2);
			world.func_147464_a(x, y, z, this, this.func_149738_a(world));
		}
	}

	/** Forge: the seed, and the crop's item when ripe. */
	@Override
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		// When ripe, vanilla gives the crop plus 3+fortune seed rolls at 8/15 each, not one sure
		// seed.
		drops.add(new ItemStack(this.func_149866_i()));
		if (meta >= 7)
			drops.add(new ItemStack(this.func_149865_P()));
		return drops;
	}
}
