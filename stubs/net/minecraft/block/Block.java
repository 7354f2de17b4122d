// Stand-in for net.minecraft.block.Block: a block type with its properties, callbacks and the block registry.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Block
{
	/** Every block by registry name ("minecraft:stone", "mc3:door"); GameRegistry adds the mods' blocks. */
	public static final RegistryNamespaced field_149771_c = new RegistryNamespaced();

	public static final Block.SoundType field_149766_f = new Block.SoundType("wood");
	public static final Block.SoundType field_149767_g = new Block.SoundType("gravel");
	public static final Block.SoundType field_149779_h = new Block.SoundType("grass");
	public static final Block.SoundType field_149780_i = new Block.SoundType("stone");
	public static final Block.SoundType field_149778_k = new Block.SoundType("glass");
	public static final Block.SoundType field_149776_m = new Block.SoundType("sand");
	public static final Block.SoundType field_149788_p = new Block.SoundType("anvil");

	static
	{
		func_149671_p();
	}

	protected Material field_149764_J;
	protected float field_149782_v;
	protected float field_149781_w;
	/**
	 * Vanilla sets opacity 255 only for opaque cubes and 0 for other blocks; here every block
	 * starts at 255.
	 */
	protected int field_149786_r = 255;
	protected int field_149784_t;
	public Block.SoundType field_149762_H = field_149780_i;
	protected IIcon field_149761_L;
	protected double field_149759_B;
	protected double field_149760_C;
	protected double field_149754_D;
	protected double field_149755_E = 1.0D;
	protected double field_149756_F = 1.0D;
	protected double field_149757_G = 1.0D;
	private CreativeTabs field_149772_a;
	private String field_149770_b;
	private String harvestTool;
	private int harvestLevel = -1;

	protected Block(Material material)
	{
		this.field_149764_J = material;
	}

	/** Registers the vanilla blocks the code names, under "minecraft:<name>". */
	private static void func_149671_p()
	{
		reg("air", new Block(Material.field_151579_a)
		{
			/** Air: no collision box. */
			@Override
			public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
			{
				return null;
			}

			/** Air: not an opaque cube. */
			@Override
			public boolean func_149662_c()
			{
				return false;
			}
		});
		reg("bedrock", new Block(Material.field_151576_e).func_149722_s().func_149752_b(6000000.0F));
		reg("stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(30.0F));
		reg("grass", new Block(Material.field_151577_b).func_149711_c(0.6F));
		reg("dirt", new Block(Material.field_151578_c).func_149711_c(0.5F));
		reg("water", new Block(Material.field_151586_h).func_149711_c(100.0F));
		reg("lava", new Block(Material.field_151587_i).func_149711_c(100.0F));
		reg("sand", new BlockFalling(Material.field_151595_p).func_149711_c(0.5F));
		reg("lapis_block", new Block(Material.field_151573_f).func_149711_c(3.0F).func_149752_b(15.0F));
		reg("sandstone", new Block(Material.field_151576_e).func_149711_c(0.8F));
		reg("noteblock", new Block(Material.field_151575_d).func_149711_c(0.8F));
		reg("sticky_piston", new Block(Material.field_151576_e).func_149711_c(0.5F));
		reg("tallgrass", new Block(Material.field_151585_k));
		reg("piston", new Block(Material.field_151576_e).func_149711_c(0.5F));
		reg("iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(30.0F));
		reg("tnt", new Block(Material.field_151590_u));
		reg("obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149752_b(6000.0F));
		reg("fire", new Block(Material.field_151581_o));
		reg("farmland", new Block(Material.field_151578_c).func_149711_c(0.6F));
		reg("snow_layer", new Block(Material.field_151597_y).func_149711_c(0.1F));
		reg("ice", new Block(Material.field_151588_w).func_149711_c(0.5F));
		reg("snow", new Block(Material.field_151596_z).func_149711_c(0.2F));
		reg("glowstone", new Block(Material.field_151592_s).func_149711_c(0.3F));
		reg("iron_bars", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(30.0F));
		reg("nether_brick", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149752_b(30.0F));
		reg("redstone_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(30.0F));
		// Blocks under the vanilla ore-dictionary names the recipes use (see OreDictionary).
		reg("diamond_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149752_b(30.0F));
		reg("quartz_block", new Block(Material.field_151576_e).func_149711_c(0.8F));
		reg("glass_pane", new Block(Material.field_151592_s).func_149711_c(0.3F));
		reg("stained_glass", new Block(Material.field_151592_s).func_149711_c(0.3F));
		reg("stained_glass_pane", new Block(Material.field_151592_s).func_149711_c(0.3F));
		// The ores of the mod's default x-ray list.
		for (String ore : new String[] {"iron_ore", "redstone_ore", "lit_redstone_ore", "coal_ore", "lapis_ore", "emerald_ore", "gold_ore", "diamond_ore"})
			reg(ore, new Block(Material.field_151576_e).func_149711_c(3.0F).func_149752_b(5.0F));
	}

	private static void reg(String name, Block block)
	{
		field_149771_c.func_82595_a(name, block.func_149663_c(name));
	}

	/** The block registered under the name ("minecraft:stone", "mc3:door"; no domain means minecraft), or null. */
	public static Block func_149684_b(String name)
	{
		return (Block) field_149771_c.func_82594_a(name);
	}

	/** getBlockFromItem: the block of a block's item (registered under the block's name), else air. */
	public static Block func_149634_a(Item item)
	{
		Block block = func_149684_b(Item.field_150901_e.func_148750_c(item));
		return block == null ? func_149684_b("air") : block;
	}

	/**
	 * Vanilla also raises resistance to at least 5 × hardness; this stub leaves resistance as it
	 * is.
	 */
	public Block func_149711_c(float hardness)
	{
		this.field_149782_v = hardness;
		return this;
	}

	public Block func_149752_b(float resistance)
	{
		this.field_149781_w = resistance;
		return this;
	}

	/** Hardness -1: nothing but creative players and the code can break it. */
	public Block func_149722_s()
	{
		return this.func_149711_c(-1.0F);
	}

	public float func_149712_f(World world, int x, int y, int z)
	{
		return this.field_149782_v;
	}

	/** Forge: the resistance against an explosion at ex, ey, ez; the value set by func_149752_b. */
	public float getExplosionResistance(Entity entity, World world, int x, int y, int z, double ex, double ey, double ez)
	{
		// Vanilla stores setResistance's value times 3 and returns it divided by 5, so stone set
		// to 10 gives 6; here the value comes back as set.
		return this.field_149781_w;
	}

	public Block func_149713_g(int opacity)
	{
		this.field_149786_r = opacity;
		return this;
	}

	/** Forge: the light this block gives off, 0 to 15. */
	public int getLightValue(IBlockAccess world, int x, int y, int z)
	{
		return this.field_149784_t;
	}

	public Block func_149672_a(Block.SoundType sound)
	{
		this.field_149762_H = sound;
		return this;
	}

	public Block func_149647_a(CreativeTabs tab)
	{
		this.field_149772_a = tab;
		return this;
	}

	public Block func_149663_c(String name)
	{
		this.field_149770_b = name;
		return this;
	}

	/** "tile." + the name set by func_149663_c. */
	public String func_149739_a()
	{
		return "tile." + this.field_149770_b;
	}

	public Material func_149688_o()
	{
		return this.field_149764_J;
	}

	/** Forge: the tool and its least level that harvest this block (level 0 wood, 1 stone, 2 iron, 3 diamond). */
	public void setHarvestLevel(String tool, int level)
	{
		this.harvestTool = tool;
		this.harvestLevel = level;
	}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
	{
		this.field_149759_B = minX;
		this.field_149760_C = minY;
		this.field_149754_D = minZ;
		this.field_149755_E = maxX;
		this.field_149756_F = maxY;
		this.field_149757_G = maxZ;
	}

	/** Sets the bounds for the block at that position; unchanged here. */
	public void func_149719_a(IBlockAccess world, int x, int y, int z)
	{
	}

	public void func_149683_g()
	{
	}

	/** The box entities collide with at that position: the bounds moved to it, or null for none. */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// Vanilla builds the box from the current bounds without calling func_149719_a first.
		this.func_149719_a(world, x, y, z);
		return AxisAlignedBB.func_72330_a(x + this.field_149759_B, y + this.field_149760_C, z + this.field_149754_D, x + this.field_149755_E, y + this.field_149756_F, z + this.field_149757_G);
	}

	public boolean func_149686_d()
	{
		return true;
	}

	public boolean func_149662_c()
	{
		return true;
	}

	public boolean func_149730_j()
	{
		return this.func_149662_c();
	}

	public int func_149645_b()
	{
		return 0;
	}

	public int func_149701_w()
	{
		return 0;
	}

	/** How pistons treat it: 0 pushed, 1 broken, 2 not pushed; from the material. */
	public int func_149656_h()
	{
		return this.field_149764_J.func_76227_m();
	}

	/** Forge: a solid full cube of its material. */
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z)
	{
		return this.field_149764_J.func_76220_a() && this.func_149686_d() && this.func_149662_c();
	}

	/** Forge: whether that side is solid enough to hold torches and pedestals. */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side)
	{
		return this.isNormalCube(world, x, y, z);
	}

	/** Forge: whether a beacon at bx, by, bz accepts this block in its base. */
	public boolean isBeaconBase(IBlockAccess world, int x, int y, int z, int bx, int by, int bz)
	{
		// Forge accepts iron, gold, emerald and diamond blocks; this stub accepts none.
		return false;
	}

	/** Forge: whether an ore generator looking for target may replace this block. */
	public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target)
	{
		return this == target;
	}

	/** Ticks between scheduled updates. */
	public int func_149738_a(World world)
	{
		return 10;
	}

	/** A scheduled or random update; nothing by default. */
	public void func_149674_a(World world, int x, int y, int z, Random rand)
	{
	}

	/** Called after the block is set in the world; nothing by default. */
	public void func_149726_b(World world, int x, int y, int z)
	{
	}

	public void func_149695_a(World world, int x, int y, int z, Block neighbour)
	{
	}

	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
	}

	/** Right-click on the block; true when it used the click. */
	public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** The metadata of a block being placed against that side at that hit point; the item's metadata by default. */
	public int func_149660_a(World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ, int meta)
	{
		return meta;
	}

	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
	{
	}

	/** Free space (air or a replaceable material such as water, snow or plants) at the position. */
	public boolean func_149742_c(World world, int x, int y, int z)
	{
		Block block = world.func_147439_a(x, y, z);
		return block == null || block.field_149764_J.func_76222_j();
	}

	public boolean func_149707_d(World world, int x, int y, int z, int side)
	{
		return this.func_149742_c(world, x, y, z);
	}

	/** Forge: an explosion removes the block. */
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion)
	{
		// Forge then also calls onBlockDestroyedByExplosion; this stub only clears the block.
		world.func_147468_f(x, y, z);
	}

	public boolean func_149740_M()
	{
		return false;
	}

	public int func_149736_g(World world, int x, int y, int z, int side)
	{
		return 0;
	}

	/** The item dropped: the block's own item. */
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return Item.func_150898_a(this);
	}

	public int func_149745_a(Random rand)
	{
		return 1;
	}

	public int func_149679_a(int fortune, Random rand)
	{
		return this.func_149745_a(rand);
	}

	/** The damage of the dropped item. */
	public int func_149692_a(int meta)
	{
		return 0;
	}

	public boolean func_149700_E()
	{
		return this.func_149686_d() && !this.hasTileEntity(0);
	}

	/** Forge: experience dropped when broken. */
	public int getExpDrop(IBlockAccess world, int meta, int fortune)
	{
		return 0;
	}

	/** Forge: the stacks this block drops when broken. */
	public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
	{
		ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
		int count = this.func_149679_a(fortune, world.field_73012_v);
		for (int i = 0; i < count; i++)
		{
			Item item = this.func_149650_a(meta, world.field_73012_v, fortune);
			if (item != null)
				drops.add(new ItemStack(item, 1, this.func_149692_a(meta)));
		}
		return drops;
	}

	/** Spawns the drops as item entities at the block (server only). */
	public void func_149697_b(World world, int x, int y, int z, int meta, int fortune)
	{
		if (world.field_72995_K)
			return;
		for (ItemStack stack : this.getDrops(world, x, y, z, meta, fortune))
			world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
	}

	/** Forge: the stack the pick-block key gives. */
	public ItemStack getPickBlock(MovingObjectPosition target, World world, int x, int y, int z, EntityPlayer player)
	{
		Item item = Item.func_150898_a(this);
		return item == null ? null : new ItemStack(item, 1, this.func_149692_a(world.func_72805_g(x, y, z)));
	}

	/** Forge: whether blocks of this type with that metadata keep a tile entity. */
	public boolean hasTileEntity(int meta)
	{
		return this instanceof ITileEntityProvider;
	}

	/** Forge: a new tile entity for the block, or null. */
	public TileEntity createTileEntity(World world, int meta)
	{
		return this instanceof ITileEntityProvider ? ((ITileEntityProvider) this).func_149915_a(world, meta) : null;
	}

	public void func_149666_a(Item item, CreativeTabs tab, List list)
	{
		list.add(new ItemStack(item, 1, 0));
	}

	/**
	 * Vanilla registers an icon under the texture name; here nothing is registered, so
	 * field_149761_L stays null unless a subclass sets it.
	 */
	public void func_149651_a(IIconRegister register)
	{
	}

	public IIcon func_149691_a(int side, int meta)
	{
		return this.field_149761_L;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side)
	{
		return this.func_149691_a(side, world.func_72805_g(x, y, z));
	}

	/** getMixedBrightnessForBlock: the light the world gives at x, y, z. */
	public int func_149677_c(IBlockAccess world, int x, int y, int z)
	{
		// Vanilla passes the light value of the block there, not 0.
		return world.func_72802_i(x, y, z, 0);
	}

	/** shouldSideBeRendered: a face toward the neighbour at x, y, z is drawn unless that is an opaque cube. */
	public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side)
	{
		// Vanilla first draws any face whose bounds stop short of the cell edge; here only the
		// neighbour's opacity counts.
		return !world.func_147439_a(x, y, z).func_149662_c();
	}

	@Override
	public String toString()
	{
		String name = field_149771_c.func_148750_c(this);
		return name != null ? name : super.toString();
	}

	/** The sounds of a block: only its name here. */
	public static class SoundType
	{
		public final String field_150501_a;

		public SoundType(String name)
		{
			this.field_150501_a = name;
		}
	}
}
