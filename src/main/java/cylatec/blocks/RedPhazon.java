/*
 * A stone-material block that hurts every living entity touching it, with no resistance check.
 * Each contact adds two 200-tick effects built by Main.createEffectNoCurative and deals 2.5 of
 * Main.phazondamage. Its collision top is lowered by 0.125, so an entity standing on it overlaps
 * the block space and the contact handler runs.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class RedPhazon extends Block
{

	@SideOnly(Side.CLIENT)
	public static IIcon icon;

	public RedPhazon()
	{
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2000.0F).func_149711_c(50.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn)
	{
		if (entityIn instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			// The effects are added again each time the contact handler runs, for as long as the
			// entity keeps touching the block.
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
			// 2.5 is two and a half times the 1.0 that PhazonOre deals to an unprotected entity.
			entityIn.func_70097_a(Main.phazondamage, 2.5F);
		}
	}

	@Override
	public int func_149745_a(Random random)
	{
		return 0;
	}

	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
	{
		// The top face of the box lies at y + 0.875; e.g. at y 30 the box runs from 30 to 30.875.
		return AxisAlignedBB.func_72330_a(x + 0, y + 0, z + 0, x + 1, y + 1 - 0.125D, z + 1);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// The icon is kept in the static field and also set as this block's own icon.
		RedPhazon.icon = iconRegister.func_94245_a("mc3:redphazon");
		this.field_149761_L = RedPhazon.icon;
	}
}
