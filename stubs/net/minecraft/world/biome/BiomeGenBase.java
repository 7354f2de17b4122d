// Stand-in for net.minecraft.world.biome.BiomeGenBase: a biome: its blocks, climate, height, mobs and decoration.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;

public class BiomeGenBase
{
	public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");

	public final int field_76756_M;
	public String field_76791_y;
	public int field_76790_z = 0xFFFFFF;
	public Block field_76752_A = Blocks.field_150349_c;
	public Block field_76753_B = Blocks.field_150346_d;
	public float field_76748_D = 0.1F;
	public float field_76749_E = 0.2F;
	public float field_76750_F = 0.5F;
	public float field_76751_G = 0.5F;
	public int field_76759_H = 0xFFFFFF;
	public BiomeDecorator field_76760_I;
	public List<SpawnListEntry> field_76761_J = new ArrayList<SpawnListEntry>();
	public List<SpawnListEntry> field_76762_K = new ArrayList<SpawnListEntry>();

	public BiomeGenBase(int id)
	{
		// Spawn lists start empty and the biome is registered nowhere; Minecraft's constructor
		// adds default creatures and monsters and stores the biome by id.
		this.field_76756_M = id;
		this.field_76760_I = this.func_76729_a();
	}

	public BiomeDecorator func_76729_a()
	{
		return new BiomeDecorator();
	}

	public BiomeGenBase func_76732_a(float temperature, float rainfall)
	{
		// Any temperature is accepted; Minecraft throws IllegalArgumentException for one strictly
		// between 0.1 and 0.2.
		this.field_76750_F = temperature;
		this.field_76751_G = rainfall;
		return this;
	}

	public BiomeGenBase func_150570_a(Height height)
	{
		this.field_76748_D = height.field_150777_a;
		this.field_76749_E = height.field_150776_b;
		return this;
	}

	public BiomeGenBase func_76735_a(String name)
	{
		this.field_76791_y = name;
		return this;
	}

	public BiomeGenBase func_76739_b(int color)
	{
		this.field_76790_z = color;
		return this;
	}

	public WorldGenerator func_76730_b(Random random)
	{
		return new WorldGenTallGrass(Blocks.field_150329_H, 1);
	}

	public void func_76728_a(World world, Random random, int x, int z)
	{
		this.field_76760_I.func_150512_a(world, random, this, x, z);
	}

	public static class Height
	{
		public final float field_150777_a;
		public final float field_150776_b;

		public Height(float root, float variation)
		{
			this.field_150777_a = root;
			this.field_150776_b = variation;
		}
	}

	public static class SpawnListEntry
	{
		public final Class<? extends EntityLiving> field_76300_b;
		public final int field_76292_a;
		public final int field_76301_c;
		public final int field_76299_d;

		public SpawnListEntry(Class<? extends EntityLiving> type, int weight, int min, int max)
		{
			this.field_76300_b = type;
			this.field_76292_a = weight;
			this.field_76301_c = min;
			this.field_76299_d = max;
		}
	}
}
