// Stand-in for net.minecraft.world.WorldProvider: what a dimension is: its biomes, chunk generator and light.
package net.minecraft.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;
import net.minecraft.world.biome.WorldChunkManager;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.ChunkProviderFlat;

public abstract class WorldProvider
{
	public World field_76579_a;
	public WorldType field_76577_b;
	public WorldChunkManager field_76578_c;
	public boolean field_76575_d;
	public boolean field_76576_e;
	public float[] field_76573_f = new float[16];
	public int field_76574_g;

	/** registerWorld: binds the provider to the world, then its chunk manager and light table. */
	public final void func_76558_a(World world)
	{
		this.field_76579_a = world;
		this.field_76577_b = world.field_72986_A.func_76067_t();
		this.func_76572_b();
		this.func_76556_a();
	}

	protected void func_76556_a()
	{
		for (int i = 0; i <= 15; ++i)
		{
			float f = 1.0F - i / 15.0F;
			this.field_76573_f[i] = (1.0F - f) / (f * 3.0F + 1.0F);
		}
	}

	protected void func_76572_b()
	{
		this.field_76578_c = new WorldChunkManager(field_76579_a.func_72905_C(), field_76577_b);
	}

	/** The chunk generator: a plain flat world unless the dimension has its own. */
	public IChunkProvider func_76555_c()
	{
		return new ChunkProviderFlat(field_76579_a);
	}

	public boolean func_76569_d()
	{
		return true;
	}

	public boolean func_76567_e()
	{
		return true;
	}

	public boolean func_76561_g()
	{
		return true;
	}

	public abstract String func_80007_l();

	public void setDimension(int dim)
	{
		this.field_76574_g = dim;
	}

	/** Forge: the dimension a player dying here respawns in. */
	public int getRespawnDimension(EntityPlayerMP player)
	{
		// Minecraft Forge always returns 0; here it is the dimension itself where one can respawn.
		return this.func_76567_e() ? this.field_76574_g : 0;
	}

	/** Forge: the brightness of the stars (nothing is drawn here). */
	public float getStarBrightness(World world, float partialTicks)
	{
		return 0.0F;
	}

	/** Forge: the dimension's time of day. */
	public long getWorldTime()
	{
		return field_76579_a.field_72986_A.func_76073_f();
	}

	/** Forge: the sky colour (nothing is drawn here). */
	public Vec3 getSkyColor(Entity cameraEntity, float partialTicks)
	{
		return Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
	}

	public BiomeGenBase getBiomeGenForCoords(int x, int z)
	{
		return this.field_76578_c.func_76935_a(x, z);
	}
}
