package cylatec.world;

/**
 * World set-up that runs once the config is read, before any item or block exists.
 */
public class MetroidWorld
{
	/**
	 * Nothing of the worlds can be made this early: the biomes, the world generator and the
	 * dimensions use the mod's blocks, so CommonProxy.preInit registers them after addBlocks.
	 */
	public static void mainRegistry()
	{
	}
}
