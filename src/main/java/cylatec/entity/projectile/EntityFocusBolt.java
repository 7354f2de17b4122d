package cylatec.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The shot of the Focus Beam, released after a long charge: a charged power shot.
 */
public class EntityFocusBolt extends EntityChargedPowerBolt
{
	public EntityFocusBolt(World world)
	{
		super(world);
	}

	public EntityFocusBolt(World world, EntityLivingBase shooter)
	{
		// Behaves exactly like the charged power shot; only the entity class differs.
		super(world, shooter);
	}
}
