// Stand-in for net.minecraft.world.Explosion: an explosion: rays find the blocks it breaks, nearby entities are hurt.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.Vec3;

public class Explosion
{
	public boolean field_77286_a;
	public boolean field_82755_b = true;
	public double field_77284_b;
	public double field_77285_c;
	public double field_77282_d;
	public Entity field_77283_e;
	public float field_77280_f;
	public List<ChunkPosition> field_77281_g = new ArrayList<ChunkPosition>();
	private final World field_77287_j;
	private final Random field_77290_i = new Random();

	public Explosion(World world, Entity exploder, double x, double y, double z, float size)
	{
		this.field_77287_j = world;
		this.field_77283_e = exploder;
		this.field_77280_f = size;
		this.field_77284_b = x;
		this.field_77285_c = y;
		this.field_77282_d = z;
	}

	/**
	 * doExplosionA: rays from the centre lose strength in each block by its explosion resistance; the
	 * blocks reached are recorded. Entities within twice the size are hurt by distance and exposure.
	 */
	public void func_77278_a()
	{
		Set<ChunkPosition> blocks = new HashSet<ChunkPosition>();
		for (int i = 0; i < 16; i++)
		{
			for (int j = 0; j < 16; j++)
			{
				for (int k = 0; k < 16; k++)
				{
					if (i != 0 && i != 15 && j != 0 && j != 15 && k != 0 && k != 15)
					{
						continue;
					}
					double dx = i / 15.0F * 2.0F - 1.0F;
					double dy = j / 15.0F * 2.0F - 1.0F;
					double dz = k / 15.0F * 2.0F - 1.0F;
					double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
					dx /= length;
					dy /= length;
					dz /= length;
					float strength = this.field_77280_f * (0.7F + this.field_77287_j.field_73012_v.nextFloat() * 0.6F);
					double x = field_77284_b;
					double y = field_77285_c;
					double z = field_77282_d;
					for (; strength > 0.0F; strength -= 0.22500001F)
					{
						int bx = (int) Math.floor(x);
						int by = (int) Math.floor(y);
						int bz = (int) Math.floor(z);
						Block block = this.field_77287_j.func_147439_a(bx, by, bz);
						if (block != Blocks.field_150350_a)
						{
							// Unlike the game, which lets the exploder entity set its own
							// resistance for each block, this stub uses only the block's
							// resistance.
							strength -= (block.getExplosionResistance(field_77283_e, field_77287_j, bx, by, bz, field_77284_b, field_77285_c, field_77282_d) + 0.3F) * 0.3F;
						}
						if (strength > 0.0F)
						{
							// The game also lets the exploder entity veto each block here. This
							// stub records every block the ray still has strength for.
							blocks.add(new ChunkPosition(bx, by, bz));
						}
						x += dx * 0.3D;
						y += dy * 0.3D;
						z += dz * 0.3D;
					}
				}
			}
		}
		this.field_77281_g.addAll(blocks);
		double reach = this.field_77280_f * 2.0F;
		Vec3 centre = Vec3.func_72443_a(field_77284_b, field_77285_c, field_77282_d);
		Entity by = this.func_94613_c();
		for (Entity entity : this.field_77287_j.func_72839_b(this.field_77283_e, AxisAlignedBB.func_72330_a(field_77284_b - reach - 1, field_77285_c - reach - 1, field_77282_d - reach - 1, field_77284_b + reach + 1, field_77285_c + reach + 1, field_77282_d + reach + 1)))
		{
			double distance = Math.sqrt(entity.func_70092_e(field_77284_b, field_77285_c, field_77282_d)) / reach;
			if (distance <= 1.0D)
			{
				double impact = (1.0D - distance) * this.field_77287_j.func_72842_a(centre, entity.field_70121_D);
				entity.func_70097_a(by != null ? new EntityDamageSource("explosion.player", by) : new DamageSource("explosion"), (int) ((impact * impact + impact) / 2.0D * 8.0D * reach + 1.0D));
				double ex = entity.field_70165_t - field_77284_b;
				double ey = entity.field_70163_u + entity.func_70047_e() - field_77285_c;
				double ez = entity.field_70161_v - field_77282_d;
				double length = Math.sqrt(ex * ex + ey * ey + ez * ez);
				if (length > 0)
				{
					// Unlike the game, this knockback is not reduced by Blast Protection, and
					// players' knockback is not recorded.
					entity.func_70024_g(ex / length * impact, ey / length * impact, ez / length * impact);
				}
			}
		}
	}

	/** doExplosionB: if it breaks blocks (isSmoking), each recorded block's onBlockExploded (which removes it by default). */
	public void func_77279_a(boolean particles)
	{
		// Unlike the game, there is no sound or particles here (the argument is ignored), and no
		// items drop before onBlockExploded.
		for (ChunkPosition pos : this.field_82755_b ? this.field_77281_g : new ArrayList<ChunkPosition>())
		{
			Block block = this.field_77287_j.func_147439_a(pos.field_151329_a, pos.field_151327_b, pos.field_151328_c);
			if (block != Blocks.field_150350_a)
			{
				block.onBlockExploded(this.field_77287_j, pos.field_151329_a, pos.field_151327_b, pos.field_151328_c, this);
			}
		}
		if (this.field_77286_a)
		{
			for (ChunkPosition pos : this.field_77281_g)
			{
				if (this.field_77287_j.func_147437_c(pos.field_151329_a, pos.field_151327_b, pos.field_151328_c) && this.field_77290_i.nextInt(3) == 0
					&& !this.field_77287_j.func_147437_c(pos.field_151329_a, pos.field_151327_b - 1, pos.field_151328_c))
				{
					this.field_77287_j.func_147449_b(pos.field_151329_a, pos.field_151327_b, pos.field_151328_c, Blocks.field_150480_ab);
				}
			}
		}
	}

	/** The living entity the explosion is credited to, or null. */
	public EntityLivingBase func_94613_c()
	{
		return this.field_77283_e instanceof EntityLivingBase ? (EntityLivingBase) this.field_77283_e : null;
	}
}
