package cylatec.dimensions;

import cylatec.CommonProxy;
import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;
import net.minecraft.world.WorldServer;

/**
 * Places an entity arriving through a Light or Dark Portal: on the nearest portal pad within 16
 * blocks of its x and z, or else on a new pad set on the ground there: a Light Portal in the Dark
 * Aether and a Dark Portal elsewhere, the pad that leads back. The pad it arrives on is closed, so
 * it is not sent straight back.
 */
public class AetherTeleporter extends Teleporter
{
	/**
	 * Half-width of the searched square, which covers 33 by 33 columns around the arrival column.
	 */
	private static final int RANGE = 16;

	public AetherTeleporter(WorldServer world)
	{
		super(world);
	}

	/**
	 * placeInPortal: x, y and z are where the entity was.
	 */
	@Override
	public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
	{
		// Floors, so an x of -0.5 gives column -1, not 0.
		int px = MathHelper.func_76128_c(x);
		int pz = MathHelper.func_76128_c(z);
		ChunkCoordinates pad = findPad(px, pz);
		if (pad == null)
		{
			pad = makePad(px, pz);
		}
		// Clearing bit 0 closes the pad while bits 1 to 3 are kept, so the entity is not sent
		// straight back. Flag 3 notifies neighbours and clients.
		field_85192_a.func_72921_c(pad.field_71574_a, pad.field_71572_b, pad.field_71573_c, field_85192_a.func_72805_g(pad.field_71574_a, pad.field_71572_b, pad.field_71573_c) & 14, 3);
		// Zeroed so the entity keeps none of its momentum on the pad.
		entity.field_70159_w = entity.field_70181_x = entity.field_70179_y = 0.0D;
		// Centred on the block and one above it, standing on the pad.
		entity.func_70080_a(pad.field_71574_a + 0.5D, pad.field_71572_b + 1.0D, pad.field_71573_c + 0.5D, entity.field_70177_z, entity.field_70125_A);
	}

	/**
	 * The portal pad nearest to the column, or null when there is none in range.
	 */
	private ChunkCoordinates findPad(int x, int z)
	{
		ChunkCoordinates found = null;
		int distance = Integer.MAX_VALUE;
		for (int i = x - RANGE; i <= x + RANGE; i++)
		{
			for (int k = z - RANGE; k <= z + RANGE; k++)
			{
				// Every height is scanned, top down. Because the test is strict <, the first pad
				// found at a distance wins, so in one column the highest pad is taken.
				for (int j = 255; j >= 0; j--)
				{
					Block block = field_85192_a.func_147439_a(i, j, k);
					// Squared horizontal distance, with height ignored; e.g. 3 east and 4 south
					// gives 25.
					int d = (i - x) * (i - x) + (k - z) * (k - z);
					if ((block == Main.lightportal || block == Main.darkportal) && d < distance)
					{
						found = new ChunkCoordinates(i, j, k);
						distance = d;
					}
				}
			}
		}
		return found;
	}

	/**
	 * Sets a closed pad on the ground (or the surface of a sea) of the column.
	 */
	private ChunkCoordinates makePad(int x, int z)
	{
		int y = 255;
		// Walks down from 255 to the first block above something solid or liquid, stopping at y 1
		// when none is found.
		while (y > 1)
		{
			Material below = field_85192_a.func_147439_a(x, y - 1, z).func_149688_o();
			if (below.func_76220_a() || below.func_76224_d())
			{
				break;
			}
			y--;
		}
		Block portal = field_85192_a.field_73011_w.field_76574_g == CommonProxy.darkaetherdim ? Main.lightportal : Main.darkportal;
		// Metadata 0 has bit 0 clear, so the new pad starts closed.
		field_85192_a.func_147465_d(x, y, z, portal, 0, 3);
		return new ChunkCoordinates(x, y, z);
	}
}
