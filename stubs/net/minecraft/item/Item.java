// Stand-in for net.minecraft.item.Item: an item type with its properties, callbacks and the item registry.
package net.minecraft.item;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.RegistryNamespaced;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class Item
{
	/**
	 * Every item by registry name ("minecraft:bucket", "mc3:beam"); a block's item has the block's name. GameRegistry
	 * adds the mods' items.
	 */
	public static final RegistryNamespaced field_150901_e = new RegistryNamespaced();

	static
	{
		func_150900_l();
	}

	protected int field_77777_bU = 64;
	protected IIcon field_77791_bV;
	private int field_77699_b;
	protected boolean field_77787_bX;
	private Item field_77700_c;
	private CreativeTabs field_77701_a;
	private String field_77774_bZ;
	protected String field_111218_cA;

	/** Registers an item for every vanilla block but air, then the vanilla items the code names. */
	private static void func_150900_l()
	{
		for (String name : Block.field_149771_c.func_148742_b())
		{
			if (name.startsWith("minecraft:") && !name.equals("minecraft:air"))
				field_150901_e.func_82595_a(name, new ItemBlock(Block.func_149684_b(name)));
		}
		reg("bucket", new ItemBucket(Block.func_149684_b("air")).func_77625_d(16));
		reg("lava_bucket", new ItemBucket(Block.func_149684_b("lava")).func_77642_a((Item) field_150901_e.func_82594_a("bucket")));
		reg("milk_bucket", new Item().func_77625_d(1).func_77642_a((Item) field_150901_e.func_82594_a("bucket")));
		reg("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
		reg("redstone", new Item());
		reg("feather", new Item());
		reg("gunpowder", new Item());
		reg("dye", new Item());
		reg("ender_pearl", new Item().func_77625_d(16));
		reg("blaze_rod", new Item());
		reg("blaze_powder", new Item());
		reg("ender_eye", new Item());
		reg("firework_charge", new Item());
		reg("nether_star", new Item());
		// Items under the vanilla ore-dictionary names the recipes use (see OreDictionary).
		for (String name : new String[] {"iron_ingot", "gold_ingot", "diamond", "quartz", "netherbrick", "glowstone_dust"})
			reg(name, new Item());
	}

	private static void reg(String name, Item item)
	{
		field_150901_e.func_82595_a(name, item.func_77655_b(name));
	}

	/** The item form of the block (registered under the block's name), or null. */
	public static Item func_150898_a(Block block)
	{
		String name = Block.field_149771_c.func_148750_c(block);
		return name == null ? null : (Item) field_150901_e.func_82594_a(name);
	}

	public Item func_77655_b(String name)
	{
		this.field_77774_bZ = name;
		return this;
	}

	/** "item." + the name set by func_77655_b. */
	public String func_77658_a()
	{
		return "item." + this.field_77774_bZ;
	}

	public Item func_77637_a(CreativeTabs tab)
	{
		this.field_77701_a = tab;
		return this;
	}

	public Item func_77625_d(int size)
	{
		this.field_77777_bU = size;
		return this;
	}

	public int func_77639_j()
	{
		return this.field_77777_bU;
	}

	public Item func_77656_e(int damage)
	{
		this.field_77699_b = damage;
		return this;
	}

	/** The item left in the crafting grid or handed back when this one is used up (the empty bucket). */
	public Item func_77642_a(Item container)
	{
		this.field_77700_c = container;
		return this;
	}

	public Item func_111206_d(String texture)
	{
		this.field_111218_cA = texture;
		return this;
	}

	/** setHasSubtypes: the item damage tells kinds apart instead of wear. */
	public Item func_77627_a(boolean subtypes)
	{
		this.field_77787_bX = subtypes;
		return this;
	}

	/** The unlocalized name of the stack; items with subtypes name each kind. */
	public String func_77667_c(ItemStack stack)
	{
		return this.func_77658_a();
	}

	/**
	 * getMovingObjectPositionFromPlayer: the block the player looks at within 5 blocks; with liquids, a still fluid
	 * (metadata 0) on the way is the hit.
	 */
	protected MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids)
	{
		Vec3 look = player.func_70040_Z();
		Vec3 eye = Vec3.func_72443_a(player.field_70165_t, player.field_70163_u + player.func_70047_e(), player.field_70161_v);
		MovingObjectPosition hit = world.func_72933_a(eye, Vec3.func_72443_a(eye.field_72450_a + look.field_72450_a * 5, eye.field_72448_b + look.field_72448_b * 5, eye.field_72449_c + look.field_72449_c * 5));
		double reach = hit == null ? 5 : hit.field_72307_f.func_72438_d(eye);
		int[] last = {(int) Math.floor(eye.field_72450_a), (int) Math.floor(eye.field_72448_b), (int) Math.floor(eye.field_72449_c)};
		// Steps 0.05 blocks at a time, where Minecraft traces exactly, so a ray grazing a fluid
		// corner can miss it.
		for (double d = 0; liquids && d < reach; d += 0.05)
		{
			Vec3 at = Vec3.func_72443_a(eye.field_72450_a + look.field_72450_a * d, eye.field_72448_b + look.field_72448_b * d, eye.field_72449_c + look.field_72449_c * d);
			int[] p = {(int) Math.floor(at.field_72450_a), (int) Math.floor(at.field_72448_b), (int) Math.floor(at.field_72449_c)};
			if (world.func_147439_a(p[0], p[1], p[2]).func_149688_o().func_76224_d() && world.func_72805_g(p[0], p[1], p[2]) == 0)
			{
				// The side entered through: moving up enters the bottom (0), moving +z the north side (2), +x the west (4).
				int side = p[1] != last[1] ? (p[1] > last[1] ? 0 : 1) : p[2] != last[2] ? (p[2] > last[2] ? 2 : 3) : p[0] > last[0] ? 4 : 5;
				return new MovingObjectPosition(p[0], p[1], p[2], side, at);
			}
			last = p;
		}
		return hit;
	}

	/** The metadata a placed block gets from the item damage. */
	public int func_77647_b(int damage)
	{
		return 0;
	}

	/** Right-click in the air; returns the stack that ends up in the hand. */
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** Right-click on a block; true when the item did something. */
	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		return false;
	}

	/** Ticks the right button can be held while using the item; 0 for items without a use. */
	public int func_77626_a(ItemStack stack)
	{
		return 0;
	}

	public EnumAction func_77661_b(ItemStack stack)
	{
		return EnumAction.none;
	}

	/** The use key was released after the item was used for (max duration - timeLeft) ticks. */
	public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft)
	{
	}

	/** The item was used for its whole duration; returns the stack left. */
	public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player)
	{
		return stack;
	}

	/** The stack was crafted or smelted by the player. */
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
	}

	/** Forge: whether the stack may be worn in armour slot 0 (head) to 3 (feet). */
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		// Always false in this stub; Forge also allows a pumpkin or skull in slot 0.
		return false;
	}

	/** Forge: the texture of the worn armour; null for the default. */
	public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type)
	{
		return null;
	}

	/** Forge: the model of the worn armour; null for the default. */
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot)
	{
		return null;
	}

	/** Tooltip lines. */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced)
	{
	}

	public void func_94581_a(IIconRegister register)
	{
	}

	@Override
	public String toString()
	{
		// Minecraft's Item keeps Object's toString; this registry name feeds ItemStack.toString.
		String name = field_150901_e.func_148750_c(this);
		return name != null ? name : super.toString();
	}

	/** What a tool is made of. A class (not an enum) here, so that EnumHelper creates new ones with the constructor. */
	public static class ToolMaterial
	{
		private final String name;
		private final int maxUses;

		public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
		{
			// Only name and maxUses are kept; Minecraft's material also keeps the other four.
			this.name = name;
			this.maxUses = maxUses;
		}

		public int func_77997_a()
		{
			return this.maxUses;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
