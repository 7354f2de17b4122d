/*
 * World provider for the Dark Aether dimension. Like WorldProviderAether, it builds its chunk
 * manager and chunk provider from field_76579_a, tags itself with CommonProxy.darkaetherdim, sends
 * respawns to dimension 0 and uses the same light curve. On top of that it fixes the reported time
 * at 18000, reports no daytime, zero sun brightness and half star brightness, and gives the client
 * a fixed sky colour.
 */
package cylatec.planets.darkaether;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.CommonProxy;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;

public class WorldProviderDarkAether extends WorldProvider
{
	public void func_76572_b()
	{
		field_76578_c = new WorldChunkManagerDarkAether(field_76579_a.func_72905_C(), field_76577_b);
		field_76574_g = CommonProxy.darkaetherdim;
	}

	public boolean func_76569_d()
	{
		return false;
	}

	public IChunkProvider func_76555_c()
	{
		return new ChunkProviderDarkAether(field_76579_a, field_76579_a.func_72905_C(), true);
	}

	public String func_80007_l()
	{
		return "Dark Aether";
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
    
    @Override
	public float getStarBrightness(World world, float partialTicks)
    {
        // Always 0.5, whatever the world or partialTicks.
        return 0.5F;
    }
    
    @Override
    public long getWorldTime()
	{
	     // Always 18000, whatever the world's real time, so anything that reads time from this
	     // provider sees it stand still.
	     return 18000L;
	}
    
    public boolean isDaytime()
    {
		return false;
	}
    
    public float getSunBrightness(float par1)
    {
        // Returns 0 for every par1, so sun brightness never changes here.
        return 0F;
    }

    // Light level to brightness table
    protected void func_76556_a()
    {
        for (int i = 0; i <= 15; ++i)
        {
            // Same curve as WorldProviderAether: i/(60 - 3i) gives 0 at i = 0, about 0.33 at i =
            // 10 and 1.0 at i = 15, and the denominator never drops below 15.
            field_76573_f[i] = (float)i / (60 - 3 * i);
        }
    }
    
    @SideOnly(Side.CLIENT)
	@Override
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
	{
		// Ignores the camera and partialTicks and returns red and blue of 0.25 with zero green.
		return Vec3.func_72443_a(0.25D, 0.0D, 0.25D);
	}
    
	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_76561_g()
	{
		return true;
	}
}
