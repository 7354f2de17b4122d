/*
 * A charged wave bolt that steers with a single seek(0.125) step before the parent update. It
 * deals flat damage whatever the target and feeds energy into any energy-receiving tile it hits.
 */
package cylatec.entity.projectile;

import cofh.api.energy.IEnergyReceiver;

import cylatec.CommonProxy;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class EntityChargedWaveBolt  extends EntitySeeker {
	
	private static final int damageType = 32 + 8 + 1;

	public EntityChargedWaveBolt(World par1World) {
		super(par1World);
	}

	public EntityChargedWaveBolt(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedWaveBolt(World par1World, EntityPlayer par2EntityLivingBase) {
		super(par1World, par2EntityLivingBase);
	}

	public EntityChargedWaveBolt(World par1World, double par2, double par4,
                                 double par6) {
		super(par1World, par2, par4, par6);
	}

	@Override
	public void func_70071_h_() {
		// Only this light steering step runs; there is no autoSeek call here.
		this.seek(0.125);

		super.func_70071_h_();
	}

	@Override
	public int damageType() {
		return damageType;
	}

	 @Override
	public float beamDamage(Entity EntityHit) {
		return CommonProxy.waveBeamChargedDamage;
	} 

	@Override
	public String hitSound() {
		return "mc3:wave-chargedimpact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1.0F;
	}

	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side) {
		// charges energy receivers it hits
		TileEntity tile = field_70170_p.func_147438_o(x, y, z);
		if (tile instanceof IEnergyReceiver) {
			((IEnergyReceiver) tile).receiveEnergy(ForgeDirection.UNKNOWN, 300, false);
			// The return is true only for energy receivers and false for every other block.
			return true;
		}
		else
			return false;
	}

}
