package cylatec.planets.talloniv;

import cylatec.CommonProxy;
import cylatec.biomes.BiomeRegistry;
import cylatec.planets.aether.ChunkProviderAether;
import cylatec.planets.aether.WorldChunkManagerAether;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

/**
 * Tallon IV dimension: Tallon Overworld, Chozo Ruins and Phendrana Drifts, laid out and shaped
 * as the Aether is, seeded from the world seed.
 */
public class WorldProviderTallonIV extends WorldProvider
{
	public void func_76572_b()
	{
		// Three biomes, in this order, picked for each 64-block square from this world's seed.
		field_76578_c = new WorldChunkManagerAether(field_76579_a.func_72905_C(), BiomeRegistry.biomeTallonOverworld, BiomeRegistry.biomeChozoRuins, BiomeRegistry.biomePhendranaDrifts);
		field_76574_g = CommonProxy.tallonivdim;
	}

	public IChunkProvider func_76555_c()
	{
		// The Aether's generator with its default stone and water, seeded with this world's seed.
		return new ChunkProviderAether(field_76579_a, field_76579_a.func_72905_C(), true);
	}

	public String func_80007_l()
	{
		return "Tallon IV";
	}

	@Override
	public int getRespawnDimension(EntityPlayerMP player)
	{
		// Dying here respawns the player in dimension 0.
		return 0;
	}

	/**
	 * Returning false keeps respawns out of this dimension.
	 */
	public boolean func_76567_e()
	{
		return false;
	}
}
