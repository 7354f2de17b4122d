package cylatec.inventory;

import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

/**
 * Server side of the energy tester's GUI (id 1); it has no slots, the screen only reads the tile.
 */
public class ContainerEnergyTester extends Container
{
	private final TileEntityEnergyTester tile;

	public ContainerEnergyTester(TileEntityEnergyTester tile)
	{
		this.tile = tile;
	}

	/**
	 * Open while the tester is there and the player within 8 blocks of it.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// 64 is 8 squared, because the distance to the block centre is compared squared. An
		// invalidated tile closes the GUI.
		return !this.tile.func_145837_r() && player.func_70092_e(this.tile.field_145851_c + 0.5D, this.tile.field_145848_d + 0.5D, this.tile.field_145849_e + 0.5D) <= 64.0D;
	}
}
