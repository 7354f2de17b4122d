package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;

/**
 * Phazon fluid block: flows like DarkWater and acts on entities in it as phazon ore does.
 */
public class LiquidPhazon extends DarkWater
{
	public LiquidPhazon(Fluid fluid, Material material)
	{
		super(fluid, material);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister register)
	{
		this.stillIcon = register.func_94245_a("mc3:liquidphazon_still");
		this.flowingIcon = register.func_94245_a("mc3:liquidphazon_flowing");
		// The fluid takes the block's icons, so anything that draws the fluid rather than the
		// block shows the same textures.
		this.getFluid().setStillIcon(this.stillIcon);
		this.getFluid().setFlowingIcon(this.flowingIcon);
	}

	/**
	 * The same contact as phazon ore: sickness and damage without phazon resistance, suit energy
	 * with the stronger resistance.
	 */
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entity)
	{
		// Passing contact to the phazon ore block keeps the fluid and the ore under one rule.
		Main.phazon.func_149670_a(world, x, y, z, entity);
	}
}
