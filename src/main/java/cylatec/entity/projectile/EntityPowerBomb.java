/*
 * A stationary power bomb whose blast zone grows over time. Each tick it resets its position to
 * the stored cPos anchor and zeroes motion around the parent update. From age 60, every tick calls
 * explode, whose radius rises with age. Explode hurts entities inside a flattened ellipsoid and,
 * when field_72995_K is false, removes blocks or opens doors. At age 220 the entity is removed.
 * The anchor and age travel in NBT and in the spawn packet, so both sides agree on the bomb's
 * place and size.
 */
package cylatec.entity.projectile;

import cpw.mods.fml.common.network.ByteBufUtils;
import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import java.util.List;

import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityPowerBomb extends EntityThrowable implements IEntityAdditionalSpawnData
{
	private static final int damageType = 10;

	/**
	 * The anchor the bomb is pinned to every tick, set by each constructor, by func_70037_a and by
	 * readSpawnData.
	 */
	private double cPosX = 0;
	private double cPosY = 0;
	private double cPosZ = 0;

	public static final ResourceLocation texture = new ResourceLocation("mc3:textures/entities/bomb.png");

	public EntityPowerBomb(World par1World)
	{
		super(par1World);
		this.cPosX = this.field_70165_t;
		this.cPosY = this.field_70163_u;
		this.cPosZ = this.field_70161_v;

		this.field_70158_ak = true;
	}

	public EntityPowerBomb(World par1World, double par2, double par4, double par6)
	{
		super(par1World, par2, par4, par6);

		this.field_70165_t = par2;
		this.field_70163_u = par4;
		this.field_70161_v = par6;

		this.cPosX = par2;
		this.cPosY = par4;
		this.cPosZ = par6;

		this.field_70158_ak = true;
	}

	public EntityPowerBomb(World par1World, EntityLivingBase par2EntityLivingBase)
	{
		super(par1World, par2EntityLivingBase);
		// These lines overwrite whatever position the parent constructor set with the thrower's
		// own coordinates.
		this.cPosX = par2EntityLivingBase.field_70165_t;
		this.cPosY = par2EntityLivingBase.field_70163_u;
		this.cPosZ = par2EntityLivingBase.field_70161_v;
		this.field_70165_t = par2EntityLivingBase.field_70165_t;
		this.field_70163_u = par2EntityLivingBase.field_70163_u;
		this.field_70161_v = par2EntityLivingBase.field_70161_v;

		this.field_70158_ak = true;
	}

	public EntityPowerBomb(World par1World, EntityLivingBase par2EntityLivingBase, double par3, double par5, double par7)
	{
		super(par1World, par2EntityLivingBase);
		this.field_70165_t = par3;
		this.field_70163_u = par5;
		this.field_70161_v = par7;

		this.cPosX = par3;
		this.cPosY = par5;
		this.cPosZ = par7;

		this.field_70158_ak = true;
	}

	@Override
	@SideOnly(Side.CLIENT)

	public int func_70070_b(float p_70070_1_)
	{
		return 255;
	}

	@Override
	public void func_70071_h_()
	{
		// The parent tick raises the age once per tick. The blast comes before removal, so age
		// 220 still gets one last blast at full radius.
		if(field_70173_aa >= 60) explode();
		if(field_70173_aa >= 220) this.func_70106_y();

		// Motion is cleared both before and after the parent update, so nothing that update sets
		// carries into the next tick.
		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;

		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		super.func_70071_h_();

		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;

		this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	public void explode()
	{
		// The radius grows by 9/160 of a block per tick past 60: age 60 gives 0, age 140 gives 4.5
		// and age 220 gives 9.
		double rad = (field_70173_aa - 60)*9/160.0;

		// The box spans only rad*2/3 on y, matching the 9/4 weight on y below; at rad 9 it reaches
		// 6 blocks up and down.
		List<Entity> list = field_70170_p.func_72872_a(Entity.class, AxisAlignedBB.func_72330_a(field_70165_t - rad, field_70163_u - rad*2/3, field_70161_v - rad, field_70165_t + rad, field_70163_u + rad*2/3, field_70161_v + rad));

		// The func_85052_h entity is dropped from the list, so this loop never hits it.
		list.remove(this.func_85052_h());

		for(Entity entity: list)
		{
			double disx;
			double disy;
			double disz;
			// For each axis this takes the distance from the bomb to the nearer box face, or 0
			// when the two faces lie on opposite sides; faces at +1 and +3 give 1.
			double dis1 = entity.field_70121_D.field_72336_d - this.field_70165_t;
			double dis2 = entity.field_70121_D.field_72340_a - this.field_70165_t;
			if((dis1 < 0) ^ (dis2 < 0)) disx = 0;
			else disx = Math.min(Math.abs(dis1), Math.abs(dis2));

			dis1 = entity.field_70121_D.field_72337_e - this.field_70163_u;
			dis2 = entity.field_70121_D.field_72338_b - this.field_70163_u;
			if((dis1 < 0) ^ (dis2 < 0)) disy = 0;
			else disy = Math.min(Math.abs(dis1), Math.abs(dis2));

			dis1 = entity.field_70121_D.field_72334_f - this.field_70161_v;
			dis2 = entity.field_70121_D.field_72339_c - this.field_70161_v;
			if((dis1 < 0) ^ (dis2 < 0)) disz = 0;
			else disz = Math.min(Math.abs(dis1), Math.abs(dis2));

			// The y distance counts 3/2 as much, so at rad 6 an entity 4 blocks straight above
			// just fits: 9/4*16 = 36.
			if(disx*disx + disz*disz + 9/4.0*disy*disy <= rad*rad)
			{
				// field_70172_ad is zeroed before each func_70097_a call, and the call repeats
				// every tick the entity stays inside.
				entity.field_70172_ad = 0;
				entity.func_70097_a(Main.powerbombdamage, CommonProxy.powerBombDamage);
				// Only non-players lose their motion; players keep theirs.
				if(!(entity instanceof EntityPlayer))
				{
					entity.field_70159_w = 0;
					entity.field_70181_x = 0;
					entity.field_70179_y = 0;
				}
			}		
		}

		if(!field_70170_p.field_72995_K)
		{
			// The same ellipsoid test runs on block coordinates, and the bounds are cast to int,
			// which truncates toward zero.
			for(int x = (int) (field_70165_t - rad); x <= (int) (field_70165_t + rad); x++)
			{
				for(int z = (int) (field_70161_v - rad); z <= (int) (field_70161_v + rad); z++)
				{
					for(int y = (int) (field_70163_u - rad*2/3); y <= (int) (field_70163_u + rad*2/3); y++)
					{

						if((x - field_70165_t)*(x - field_70165_t) + (z - field_70161_v)*(z - field_70161_v) + 9/4.0*(y - field_70163_u)*(y - field_70163_u) <= rad*rad)
						{
							Block block = field_70170_p.func_147439_a(x, y, z);
							// Blocks are removed only while mobGriefing is on; air and Main.door
							// are never removed.
							if(this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && block != null && block != Blocks.field_150350_a && block != Main.door) 
							{
								// A func_149712_f of -1 or a resistance above 1500 leaves the
								// block in place.
								if(block.func_149712_f(field_70170_p, x, y, z) == -1.0F || block.getExplosionResistance(this, this.field_70170_p, x, y, z, this.field_70165_t, this.field_70163_u, this.field_70161_v) > 1500F) continue;

								field_70170_p.func_147468_f(x, y, z);
							}
							// Doors are never broken. They are opened with damageType if they accept it.
							if(block == Main.door)
							{
								TileEntity tile = field_70170_p.func_147438_o(x, y, z);
								if(tile instanceof TileEntityDoor)
								{
									TileEntityDoor door = (TileEntityDoor) tile;
									Main.logger.info("thing");
									// This runs every tick the door lies inside the zone, passing
									// along the func_85052_h entity.
									if(door.canOpen(damageType))
										door.open(this.func_85052_h());
								}
							}					
						}
					}
				}
			}

		}

	}

	@Override
	protected void func_70184_a(MovingObjectPosition p_70184_1_)
	{

	}

	protected ResourceLocation fun_110774_a(Entity entity)
	{
		return new ResourceLocation("mc3:powerbolt");
	}


	@Override
	public void func_70088_a()
	{
		this.field_70165_t = this.cPosX;
		this.field_70163_u = this.cPosY;
		this.field_70161_v = this.cPosZ;
	}

	@Override
	public void func_70014_b(NBTTagCompound tagCompound)
	{
		super.func_70014_b(tagCompound);

		// The age is saved under life so the blast resumes at the same radius after loading.
		tagCompound.func_74768_a("life", this.field_70173_aa);
	}

	@Override
	public void func_70037_a(NBTTagCompound tagCompound)
	{
		super.func_70037_a(tagCompound);

		// cPos is not saved, so the anchor is rebuilt from the position fields as
		// super.func_70037_a leaves them.
		this.cPosX = this.field_70165_t;
		this.cPosY = this.field_70163_u;
		this.cPosZ = this.field_70161_v;

		this.field_70173_aa = tagCompound.func_74762_e("life");
	}

	@Override
	public void writeSpawnData(ByteBuf buffer)
	{
		// The anchor and age go out as one NBT tag, so the receiving side pins the bomb at the
		// same point and starts its radius from the same age.
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74780_a("X", this.cPosX);
		tag.func_74780_a("Y", this.cPosY);
		tag.func_74780_a("Z", this.cPosZ);
		tag.func_74768_a("life", field_70173_aa);

		ByteBufUtils.writeTag(buffer, tag);
	}

	@Override
	public void readSpawnData(ByteBuf buffer)
	{
		NBTTagCompound tag = ByteBufUtils.readTag(buffer);
		// These must be the keys writeSpawnData wrote: X, Y and Z as doubles and life as an int.
		this.cPosX = tag.func_74769_h("X");
		cPosY = tag.func_74769_h("Y");
		cPosZ = tag.func_74769_h("Z");

		this.field_70173_aa = tag.func_74762_e("life");
	}
}
