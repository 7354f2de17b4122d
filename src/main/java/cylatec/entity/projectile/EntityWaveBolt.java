/*
 * Seeker with light steering, 0.125 before each superclass update, speed 1 and lifetime 200,
 * dealing waveBeamDamage. When the hit block's tile entity implements the CoFH IEnergyReceiver, it
 * gets 30 energy through receiveEnergy, not simulated, from ForgeDirection.UNKNOWN, and
 * impactBlock returns true. Any other block returns false.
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

public class EntityWaveBolt extends EntitySeeker {
	
	private static final int damageType = 33;

    public EntityWaveBolt(World par1World) {
        super(par1World);
    }

    public EntityWaveBolt(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }
    
    public EntityWaveBolt(World par1World, EntityPlayer par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }

    public EntityWaveBolt(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }
    
    @Override
    public void func_70071_h_() {
    	// seek(0.125) keeps 87.5% of the current heading each update, so the path curves only
    	// gently toward the lock.
    	seek(0.125);
    	super.func_70071_h_();
    }

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {	
		return CommonProxy.waveBeamDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:wave-impact";
	}

	@Override
	public int lifetime() {
		return 200;
	}

	@Override
	public float beamSpeed() {
		return 1;
	}
	
	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side){
		TileEntity tile = field_70170_p.func_147438_o(x, y, z);
		// The amount receiveEnergy accepts is ignored; true is returned even when the receiver
		// takes none.
		if(tile instanceof IEnergyReceiver){
			((IEnergyReceiver)tile).receiveEnergy(ForgeDirection.UNKNOWN, 30, false);
			return true;
		}
		return false;
	}
}
