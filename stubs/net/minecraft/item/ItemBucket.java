// Stand-in for net.minecraft.item.ItemBucket: a bucket holding a fluid block (air for the empty bucket).
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item
{
	private final Block field_77876_a;

	public ItemBucket(Block contents)
	{
		this.field_77876_a = contents;
		this.field_77777_bU = 1;
	}

	/**
	 * Right-click: FillBucketEvent on the block looked at (a still fluid for the empty bucket); a listener that
	 * allows it hands the filled stack, which takes one bucket's place. Otherwise a full bucket pours its fluid
	 * against the side looked at, where the space is free, and becomes an empty bucket (not in creative mode).
	 */
	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		boolean empty = this.field_77876_a == Blocks.field_150350_a;
		MovingObjectPosition hit = this.func_77621_a(world, player, empty);
		if (hit == null)
			return stack;
		FillBucketEvent event = new FillBucketEvent(player, stack, world, hit);
		if (MinecraftForge.EVENT_BUS.post(event))
			return stack;
		if (event.getResult() == Event.Result.ALLOW)
		{
			if (player.field_71075_bZ.field_75098_d)
				return stack;
			if (--stack.field_77994_a <= 0)
				return event.result;
			// A full inventory loses the stack here; Minecraft drops it.
			player.field_71071_by.func_70441_a(event.result);
			return stack;
		}
		// Minecraft also fills from still water or lava itself.
		if (empty)
			return stack;
		int side = hit.field_72310_e;
		int x = hit.field_72311_b + (side == 4 ? -1 : side == 5 ? 1 : 0);
		int y = hit.field_72312_c + (side == 0 ? -1 : side == 1 ? 1 : 0);
		int z = hit.field_72309_d + (side == 2 ? -1 : side == 3 ? 1 : 0);
		if (world.func_147439_a(x, y, z).func_149688_o().func_76220_a() || !world.func_147465_d(x, y, z, this.field_77876_a, 0, 3))
			return stack;
		return player.field_71075_bZ.field_75098_d ? stack : new ItemStack(Items.field_151133_ar);
	}
}
