/*
 * Short-lived seeker, lifetime 40 and speed 1, that finds its own target and steers hard toward
 * it. Each update runs autoSeek(10, 0.85), then seek(0.375), then the superclass func_70071_h_.
 * impactBlock feeds 30 energy to a CoFH IEnergyReceiver tile and returns true, and returns false
 * for any other block.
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

public class EntityWavebuster extends EntitySeeker {
	
	private static final int damageType = 45;
	
    public EntityWavebuster(World par1World) {
        super(par1World);
    }

    public EntityWavebuster(World par1World, EntityLivingBase par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }
    
    public EntityWavebuster(World par1World, EntityPlayer par2EntityLivingBase) {
        super(par1World, par2EntityLivingBase);
    }

    public EntityWavebuster(World par1World, double par2, double par4, double par6) {
        super(par1World, par2, par4, par6);
    }

    @Override
    public void func_70071_h_() {
    	// autoSeek goes first so that a missing or invalid lock is replaced before seek uses it.
    	// 0.85 keeps targets within about 31.8 degrees of the heading, in a box grown by 10.
    	autoSeek(10, 0.85);
    	// seek 0.375 mixes 37.5% target direction into each update.
    	seek(0.375);
    	super.func_70071_h_();
    }

	@Override
	public int damageType() {
		return damageType;
	}

	@Override
	public float beamDamage(Entity entity) {	
		return CommonProxy.waveBeamComboDamage;
	}

	@Override
	public String hitSound() {
		return "mc3:wave-comboimpact";
	}

	@Override
	public int lifetime() {
		return 40;
	}

	@Override
	public float beamSpeed() {
		return 1.0f;
	}
	
	@Override
	public boolean impactBlock(Block block, int x, int y, int z, int side){
		TileEntity tile = field_70170_p.func_147438_o(x, y, z);
		if(tile instanceof IEnergyReceiver){
			((IEnergyReceiver)tile).receiveEnergy(ForgeDirection.UNKNOWN, 30, false);
			return true;
		}
		return false;
	}
}
