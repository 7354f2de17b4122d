/*
 * Mob whose motion decays each tick. It is solid to entities that touch it, cannot be pushed, and
 * carries a type byte that is saved to NBT and sent with spawn data. Type 2 makes it exempt from
 * takeDamageInNether.
 */
package cylatec.entity.mob;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import cylatec.api.entity.IEntityNether;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraft.world.WorldProviderHell;

public class EntityCacatac extends EntityMob implements IEntityAdditionalSpawnData, IEntityNether{
	public byte type = 0;
    public EntityCacatac(World world, double x, double y, double z)
    {
        super(world);
        func_70107_b(x, y, z);
        setup();
    }
    
    public EntityCacatac(World world, double x, double y, double z, EntityPlayer placer)
    {
        super(world);
        func_70107_b(x, y, z);
        setup();
    }
    
    /**
     * Every constructor calls this: it clears velocity, turns fire immunity off, sets a 0.5 by
     * 1.25 hitbox and keeps other entities from spawning inside it.
     */
    private void setup()
    {
        field_70159_w = field_70181_x = field_70179_y = 0;
        field_70178_ae = false;
        func_70105_a(.5f, 1.25f);
        field_70156_m = true;
    }
    
    protected boolean func_70041_e_() {
        return true;
    }
    
    /**
     * Handing back the other entity's own box, together with this mob's own box below, makes the
     * mob act as a solid obstacle.
     */
    @Override
    public AxisAlignedBB func_70114_g(Entity entity)
    {
        return entity.field_70121_D;
    }

    @Override
    public AxisAlignedBB func_70046_E()
    {
        return field_70121_D;
    }

    @Override
    public boolean func_70067_L()
    {
        return true;
    }

    public EntityCacatac(World world)
    {
        super(world);
        setup();
    }
    
    /**
     * A dead rider is dropped, then velocity is multiplied by 0.9 after the parent update, so a
     * push of 1.0 falls to about 0.35 after ten ticks.
     */
    @Override
    public void func_70071_h_()
    {
        if (!field_70170_p.field_72995_K)
        {
        	
        }

        super.func_70071_h_();

        if (field_70153_n != null && field_70153_n.field_70128_L)
        {
            field_70153_n = null;
        }

        field_70159_w *= 0.9;
        field_70181_x *= 0.9;
        field_70179_y *= 0.9;
    }
    
    public boolean func_70072_I() {
        return field_70170_p.func_72918_a(field_70121_D, Material.field_151586_h, this);
    }

    @Override
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74774_a("type", type);
    }

    @Override
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        type = tag.func_74771_c("type");
    }
    public boolean func_70075_an()
    {
        return false;
    }

    @SideOnly(Side.CLIENT)
    public float func_70053_R()
    {
        return 1;
    }

	/**
	 * Exactly one byte is written, and readSpawnData reads exactly one back, so the two methods
	 * must keep the same layout.
	 */
	@Override
	public void writeSpawnData(ByteBuf buffer) {
		buffer.writeBytes(new byte[]{type});
	}

	@Override
	public void readSpawnData(ByteBuf buffer) {
		type = buffer.readByte();
	}

	/**
	 * The Hell-provider check runs first, so a mob touching water in the Nether still becomes type
	 * 2; type 1 needs water, and otherwise the type stays 0.
	 */
	@Override
	public IEntityLivingData func_110161_a(IEntityLivingData data) {
		data = super.func_110161_a(data);
		if (field_70170_p.field_73011_w instanceof WorldProviderHell)
		type = 2;
		else if (func_70072_I()) type = 1;
		return data;
	}

	@Override
	public boolean takeDamageInNether() {
		return type != 2;
	}
}
