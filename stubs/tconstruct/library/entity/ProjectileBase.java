// Stand-in for tconstruct.library.entity.ProjectileBase: a thrown or shot Tinkers' tool.
package tconstruct.library.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class ProjectileBase extends Entity
{
	private final ItemStack stack;

	public ProjectileBase(World world, ItemStack stack)
	{
		super(world);
		this.stack = stack;
	}

	/** The tool this projectile is. */
	public ItemStack getEntityItem()
	{
		return stack;
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
	}
}
