package cylatec.api;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.MathHelper;
import net.minecraft.world.Teleporter;

/**
 * A planet of the navigation map. A planet with a dimension can be travelled to; one without is
 * shown on the map only.
 */
public abstract class MetroidPlanet extends MetroidShipGuiElement
{
	/** The planet's dimension, or null for a map-only planet. */
	public final Integer dimension;

	public MetroidPlanet(String id, String name, int dimension)
	{
		super(id, name);
		// The int is boxed, so a planet made with this constructor always has a dimension.
		this.dimension = dimension;
	}

	public MetroidPlanet(String id, String name)
	{
		super(id, name);
		this.dimension = null;
	}

	/** Moves the player to this planet's dimension, onto the surface above where it stands. */
	public void teleportPlayerHere(EntityPlayerMP player)
	{
		// dimension is checked for null before it is unboxed in the compare. A player already in
		// that dimension is not moved.
		if (dimension == null || player.field_71093_bK == dimension) return;
		MinecraftServer server = MinecraftServer.func_71276_C();
		server.func_71203_ab().func_72356_a(player, dimension, new Teleporter(server.func_71218_a(dimension))
		{
			@Override
			public void func_77185_a(Entity entity, double x, double y, double z, float yaw)
			{
				// j walks down from 255 while the check on the block below holds, and stops at the
				// first block where it fails. A column where it never fails ends at 0.
				int i = MathHelper.func_76128_c(x), k = MathHelper.func_76128_c(z), j = 255;
				while (j > 0 && field_85192_a.func_147437_c(i, j - 1, k)) j--;
				// Only the height is chosen here; x, z, yaw and the entity's own pitch are kept.
				entity.func_70080_a(x, j, z, yaw, entity.field_70125_A);
			}
		});
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean playerHere()
	{
		return dimension != null && Minecraft.func_71410_x().field_71439_g.field_71093_bK == dimension;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean canBeVisted()
	{
		return dimension != null;
	}
}
