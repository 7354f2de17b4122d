/*
 * World provider for the Aether dimension: it builds a WorldChunkManagerAether and a
 * ChunkProviderAether from field_76579_a and its func_72905_C() value, and tags itself with
 * CommonProxy.aetherdim. Players who die here respawn in dimension 0. It also refills the
 * light-to-brightness table with a curve that stays dark until high light levels.
 */
package cylatec.planets.aether;

import cylatec.CommonProxy;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderAether extends WorldProvider 
{
	public void func_76572_b() 
	{
		// This chunk manager and the chunk provider below both take func_72905_C() from
		// field_76579_a, so they are fed the same value.
		field_76578_c = new WorldChunkManagerAether(field_76579_a.func_72905_C(), field_76577_b);
		field_76574_g = CommonProxy.aetherdim;
	}
	
	public boolean func_76569_d() 
	{
		return false;
	}
	
	public IChunkProvider func_76555_c() 
	{
		return new ChunkProviderAether(field_76579_a, field_76579_a.func_72905_C(), true);
	}

	public String func_80007_l()
	{
		return "Aether";
	}

    @Override
    public int getRespawnDimension(EntityPlayerMP player)
    {
        // Dying here sends the player to dimension 0 instead of back into this dimension.
        return 0;
    }
    
    public boolean func_76567_e()
    {
        return false;
    }
    
    // Light level to brightness table
    protected void func_76556_a()
    {
        // Fills all 16 entries, indices 0 to 15 inclusive.
        for (int i = 0; i <= 15; ++i)
        {
            // The denominator 60 - 3i is at least 15, so it never reaches zero. For example, i = 0
            // gives 0, i = 5 gives 5/45 ≈ 0.11, i = 10 gives 10/30 ≈ 0.33 and i = 15 gives 15/15 =
            // 1.0.
            field_76573_f[i] = (float)i / (60 - 3 * i);
        }
    }
}
