/*
 * A non-solid block that depends on Main.darkgrass directly below it. func_149742_c accepts a
 * position only when y is above 0 and the block below is Main.darkgrass, and then defers to the
 * superclass check. func_149695_a calls func_147468_f on its own position once either condition
 * stops holding. Every other override returns a constant (0, false, 1 or a null box), so none of
 * them reads world state.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class DarkTallGrass extends Block {
	public DarkTallGrass() {
		super(Material.field_151577_b);
		func_149713_g(0);
	}
	
	public int func_149745_a(Random random) {
		return 0;
	}
	
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return false;
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:darktallgrass");
	}
	
	public boolean func_149742_c(World world, int x, int y, int z){
		// y <= 0 is tested first so that y - 1 is never looked up below the bottom layer; at y = 0
		// this returns false without touching the world.
		if(y <= 0) return false;
		else if(world.func_147439_a(x, y - 1, z) == Main.darkgrass) return super.func_149742_c(world, x, y, z);
		else return false;
	}
	
	/**
	 * This keeps the same rule as func_149742_c after placement: at y <= 0, or with anything other
	 * than Main.darkgrass below, the block calls func_147468_f on itself. Which neighbour changed
	 * is not checked.
	 */
	public void func_149695_a(World world, int x, int y, int z, Block block){
		if(y <= 0) world.func_147468_f(x, y, z);
		else if(world.func_147439_a(x, y - 1, z) != Main.darkgrass)	world.func_147468_f(x, y, z);
	}
	
	public boolean func_149686_d(){
		return false;
	}
	
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z){
		return false;
	}
	
	public boolean func_149662_c(){
		return false;
	}
	
	public int func_149645_b()
	{
		return 1;
	}
	
	/**
	 * No box is returned at any position.
	 */
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return null;
    }
}
