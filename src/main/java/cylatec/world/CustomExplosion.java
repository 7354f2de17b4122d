package cylatec.world;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * The blast of the arm cannon's bombs and missiles, credited to its exploder (doors ask for it).
 */
public class CustomExplosion extends Explosion
{
	public CustomExplosion(World world, Entity exploder, double x, double y, double z, float strength)
	{
		super(world, exploder, x, y, z, strength);
	}

	/**
	 * Works out and applies an explosion: blocks break only with breakBlocks, flaming sets fires.
	 * A bombJump blast (the morph ball's bomb) hurts nothing but throws up whatever is within a
	 * block and a half.
	 */
	public static CustomExplosion causeExplosion(World world, EntityLivingBase exploder, double x, double y, double z, float strength, boolean breakBlocks, boolean flaming, boolean bombJump)
	{
		CustomExplosion explosion = new CustomExplosion(world, exploder, x, y, z, strength);
		// Both flags are set before the explosion is worked out, which reads them.
		explosion.field_77286_a = flaming;
		explosion.field_82755_b = breakBlocks;
		if (bombJump)
		{
			// A 3-block cube centred on the blast, 1.5 blocks each way.
			for (Object o : world.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(x - 1.5, y - 1.5, z - 1.5, x + 1.5, y + 1.5, z + 1.5)))
			{
				Entity entity = (Entity) o;
				// A falling entity is first stopped, then lifted: -0.3 becomes 0.5, while a rising
				// 0.2 becomes 0.7.
				entity.field_70181_x = Math.max(entity.field_70181_x, 0) + 0.5;
				// Marks the motion as changed so the new speed is sent on.
				entity.field_70133_I = true;
			}
		}
		else
		{
			// Works out the blocks and entities hit, then applies them with effects.
			explosion.func_77278_a();
			explosion.func_77279_a(true);
		}
		return explosion;
	}
}
