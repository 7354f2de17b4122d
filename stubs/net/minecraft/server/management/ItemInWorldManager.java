// Stand-in for net.minecraft.server.management.ItemInWorldManager: a player's right clicks as the server runs them.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ItemInWorldManager
{
	public World field_73092_a;
	public EntityPlayerMP field_73090_b;

	public ItemInWorldManager(World world)
	{
		this.field_73092_a = world;
	}

	/**
	 * onBlockClicked: PlayerInteractEvent LEFT_CLICK_BLOCK; unless cancelled the block is broken at once
	 * (tryHarvestBlock) if it can be broken at all (in creative mode, or not unbreakable): no digging
	 * time is counted here.
	 */
	public void func_73074_a(int x, int y, int z, int side)
	{
		if (!MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(field_73090_b, PlayerInteractEvent.Action.LEFT_CLICK_BLOCK, x, y, z, side, field_73092_a))
			&& (field_73090_b.field_71075_bZ.field_75098_d || field_73092_a.func_147439_a(x, y, z).func_149712_f(field_73092_a, x, y, z) >= 0.0F))
		{
			func_73084_b(x, y, z);
		}
	}

	/** tryHarvestBlock: BlockEvent.BreakEvent, then the block goes, dropping its items unless in creative mode. */
	public boolean func_73084_b(int x, int y, int z)
	{
		Block block = field_73092_a.func_147439_a(x, y, z);
		int meta = field_73092_a.func_72805_g(x, y, z);
		if (MinecraftForge.EVENT_BUS.post(new BlockEvent.BreakEvent(x, y, z, field_73092_a, block, meta, field_73090_b)))
		{
			return false;
		}
		field_73092_a.func_147468_f(x, y, z);
		// Items drop even when the held tool cannot harvest the block, and the tool is not worn;
		// the game does both checks.
		if (!field_73090_b.field_71075_bZ.field_75098_d)
		{
			block.func_149697_b(field_73092_a, x, y, z, meta, 0);
		}
		return true;
	}

	/** tryUseItem: the held item's right click; its result replaces the held stack. */
	public boolean func_73085_a(EntityPlayer player, World world, ItemStack stack)
	{
		int size = stack.field_77994_a;
		int meta = stack.func_77960_j();
		ItemStack result = stack.func_77973_b().func_77659_a(stack, world, player);
		if (result == stack && result.field_77994_a == size && result.func_77960_j() == meta && result.func_77973_b().func_77626_a(result) <= 0)
		{
			return false;
		}
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
		return true;
	}

	/**
	 * activateBlockOrUseItem: PlayerInteractEvent RIGHT_CLICK_BLOCK, then the block's onBlockActivated
	 * (unless sneaking with an item), else the item's onItemUse; a used-up held stack leaves the hand.
	 */
	public boolean func_73078_a(EntityPlayer player, World world, ItemStack stack, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
	{
		if (MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent(player, PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK, x, y, z, side, world)))
		{
			return false;
		}
		Block block = world.func_147439_a(x, y, z);
		if ((!player.func_70093_af() || player.func_70694_bm() == null) && block.func_149727_a(world, x, y, z, player, side, hitX, hitY, hitZ))
		{
			if (stack != null && stack.field_77994_a == 0)
			{
				player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
			}
			return true;
		}
		if (stack == null)
		{
			return false;
		}
		boolean used = stack.func_77973_b().func_77648_a(stack, player, world, x, y, z, side, hitX, hitY, hitZ);
		if (stack.field_77994_a == 0)
		{
			player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
		}
		return used;
	}
}
