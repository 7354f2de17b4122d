// Stand-in for cpw.mods.fml.common.registry.GameRegistry: registers the mods' items, blocks, tile entities, recipes and world generators.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;

public class GameRegistry
{
	private static final List<IWorldGenerator> GENERATORS = new ArrayList<IWorldGenerator>();

	/** The registry name under the loaded mod's id: "mc3:beam". */
	private static String name(String name)
	{
		// Prefix is the first listed mod's id (loadMod inserts at the head), where FML uses the
		// mod active at the call.
		return Loader.instance().getModList().get(0).getModId() + ":" + name;
	}

	public static void registerItem(Item item, String name)
	{
		Item.field_150901_e.func_82595_a(name(name), item);
	}

	public static Block registerBlock(Block block, String name)
	{
		return registerBlock(block, ItemBlock.class, name);
	}

	/** Registers the block and, under the same name, an item of the ItemBlock class made for it. */
	public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name)
	{
		Block.field_149771_c.func_82595_a(name(name), block);
		try
		{
			Item.field_150901_e.func_82595_a(name(name), itemClass.getConstructor(Block.class).newInstance(block));
		}
		catch (ReflectiveOperationException e)
		{
			throw new RuntimeException("Could not make the item of block " + name, e);
		}
		return block;
	}

	public static void registerTileEntity(Class<? extends TileEntity> type, String id)
	{
		TileEntity.func_145826_a(type, id);
	}

	public static void addRecipe(IRecipe recipe)
	{
		CraftingManager.func_77594_a().func_77592_b().add(recipe);
	}

	public static IRecipe addShapedRecipe(ItemStack output, Object... params)
	{
		return CraftingManager.func_77594_a().func_92103_a(output, params);
	}

	public static void addRecipe(ItemStack output, Object... params)
	{
		addShapedRecipe(output, params);
	}

	public static void addShapelessRecipe(ItemStack output, Object... params)
	{
		CraftingManager.func_77594_a().func_77596_b(output, params);
	}

	public static void addSmelting(Block input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151393_a(input, output, xp);
	}

	public static void addSmelting(Item input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151396_a(input, output, xp);
	}

	public static void addSmelting(ItemStack input, ItemStack output, float xp)
	{
		FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
	}

	/**
	 * Weight is ignored: generators run in registration order, where FML sorts them by weight.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int weight)
	{
		GENERATORS.add(generator);
	}

	/** Runs the world generators over a new chunk, each with a random seeded from the world seed and chunk. */
	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider)
	{
		long seed = world.func_72905_C();
		Random random = new Random(seed);
		long xSeed = random.nextLong() >> 2 + 1L;
		long zSeed = random.nextLong() >> 2 + 1L;
		for (IWorldGenerator worldGenerator : GENERATORS)
		{
			random.setSeed((xSeed * chunkX + zSeed * chunkZ) ^ seed);
			worldGenerator.generate(random, chunkX, chunkZ, world, generator, provider);
		}
	}
}
