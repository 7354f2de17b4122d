// Stand-in for net.minecraftforge.event.entity.player.FillBucketEvent: a player uses an empty bucket on a block.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/** A listener that fills the bucket sets result and the result ALLOW. */
@Cancelable
public class FillBucketEvent extends PlayerEvent
{
	public final ItemStack current;
	public final World world;
	public final MovingObjectPosition target;
	public ItemStack result;

	public FillBucketEvent(EntityPlayer player, ItemStack current, World world, MovingObjectPosition target)
	{
		super(player);
		this.current = current;
		this.world = world;
		this.target = target;
	}
}
