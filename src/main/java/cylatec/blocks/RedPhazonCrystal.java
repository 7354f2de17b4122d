/*
 * A stone-material block that handles contact like RedPhazon but with shorter effects. Each time a
 * living entity touches it, the entity gets two 20-tick effects and 1.0 of Main.phazondamage, with
 * no resistance check. The collision box ends 0.125 below the block top, so a standing entity
 * overlaps the block and func_149670_a is reached.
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

public class RedPhazonCrystal extends Block
{
	
	@SideOnly(Side.CLIENT)
	public static IIcon icon;
	
	public RedPhazonCrystal()
	{
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2500.0F).func_149711_c(60.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}
	
	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn)
	{
		if(entityIn instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase)entityIn;
			// 20 ticks is one tenth of the 200 used by RedPhazon and PhazonOre, so the effects
			// fade soon after contact ends.
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 20, 0));
			entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 20, 0));
			entityIn.func_70097_a(Main.phazondamage, 1.0F);
		}
	}
	
	@Override
	public int func_149745_a(Random random)
	{
		return 0;
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world,int x, int y, int z)
	{
        // E.g. at y 10 the box runs from 10 to 10.875, leaving a gap that an entity standing on
        // top sinks into.
        return AxisAlignedBB.func_72330_a(x + 0, y + 0, z + 0, x + 1, y + 1 - 0.125D, z + 1);
    }
	
	@SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister iconRegister)
    {
        // this.icon writes the static field, so all instances share the icon registered last.
        this.icon = iconRegister.func_94245_a("mc3:redphazoncrystal");
        this.field_149761_L = this.icon;
    }
}
