package cylatec.tileentity;

import java.util.List;

import cylatec.Main;
import cylatec.api.data.Potions;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

/**
 * The aura of a light crystal. While lit, living things within RANGE blocks get full dark
 * resistance, so Dark Aether and dark water spare them (and hurt the dark creatures listed in the
 * config, which take dark damage only while resistant).
 */
public class TileEntityLightAura extends TileEntity
{
	/** Blocks the aura reaches in every direction. */
	private static final int RANGE = 6;
	/** 1 while lit by a light or annihilator shot, 0 once a dark shot puts it out. */
	public int mode;

	@Override
	public void func_145845_h()
	{
		// Only a server world with a lit aura (mode 1) does anything; a client world or any other
		// mode returns at once.
		if (this.mode != 1 || this.field_145850_b.field_72995_K)
			return;
		// The block's own cube grown by RANGE on every side, so 13 blocks wide, from x - 6 to x +
		// 7.
		AxisAlignedBB box = AxisAlignedBB.func_72330_a(this.field_145851_c, this.field_145848_d, this.field_145849_e, this.field_145851_c + 1, this.field_145848_d + 1, this.field_145849_e + 1).func_72314_b(RANGE, RANGE, RANGE);
		for (EntityLivingBase entity : (List<EntityLivingBase>) this.field_145850_b.func_72872_a(EntityLivingBase.class, box))
		{
			// Given again on every tick while lit; the test reads its level back as 1.
			entity.func_70690_d(Main.createEffectNoCurative(Potions.darkresistanceid, 20, 1));
		}
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A tag without "mode" reads 0, so such an aura loads unlit.
		this.mode = tag.func_74762_e("mode");
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		tag.func_74768_a("mode", this.mode);
	}
}
