// Stand-in for net.minecraft.block.BlockCrops: a crop on farmland; metadata 0 to 7 is its growth stage.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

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
}
