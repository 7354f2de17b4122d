/*
 * A fluid block that hands its two icons to its Fluid and hurts living entities that touch it.
 * func_149651_a loads a still and a flowing icon and sets both on getFluid(). func_149691_a then
 * serves the still icon for sides 0 and 1 and the flowing icon for every other side. canDisplace
 * refuses any block whose material reports func_76224_d true before deferring to
 * BlockFluidClassic. func_149670_a applies a base damage of 4 that the Potions.darkresistance
 * effect reduces or cancels.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.api.data.Potions;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class DarkWater extends BlockFluidClassic {
    @SideOnly(Side.CLIENT)
    protected IIcon stillIcon;

    @SideOnly(Side.CLIENT)
    protected IIcon flowingIcon;
	
	public DarkWater(Fluid fluid, Material material) {
		super(fluid, material);
		this.func_149752_b(500.0F);
		this.func_149711_c(500.0F);
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		return (side == 0 || side == 1) ? this.stillIcon : this.flowingIcon;
	}
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister register) {
        this.stillIcon = register.func_94245_a("mc3:darkwater_still");
        this.flowingIcon = register.func_94245_a("mc3:darkwater_flowing");

        // The Fluid's icons stay unset until this method has run on the client.
        this.getFluid().setStillIcon(this.stillIcon);
        this.getFluid().setFlowingIcon(this.flowingIcon);
    }
	
	@Override
    public boolean canDisplace(IBlockAccess world, int x, int y, int z) {
        Material material = world.func_147439_a(x, y, z).func_149688_o();
        // Only blocks whose material fails func_76224_d ever reach BlockFluidClassic's own
        // displacement check.
        return material.func_76224_d() ? false : super.canDisplace(world, x, y, z);
	}
	
	@Override
	public boolean displaceIfPossible(World world, int x, int y, int z) {
		return super.displaceIfPossible(world, x, y, z);
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn) {
		if(entityIn instanceof EntityLivingBase) {
			EntityLivingBase entity = (EntityLivingBase) entityIn;
			// Damage scales with the effect's amplifier from func_76458_c: with no effect it stays
			// 4.0, amplifier 0 gives 4 / 5 = 0.8, and amplifier 1 or higher gives 0.
			double damage = 4.0D;
			if(entity.func_70644_a(Potions.darkresistance)) {
				if(entity.func_70660_b(Potions.darkresistance).func_76458_c() == 0)
					damage = damage / 5;
				else
					damage = 0.0D;
			}
			// The zero case is skipped entirely, so fully resistant entities get no damage call at
			// all.
			if(damage > 0.0D) entity.func_70097_a(Main.darkwaterdamage, (float) damage);
		}
	}
}
