/*
 * An ore block that needs a level 3 pickaxe and acts on living entities that touch it. Its
 * collision box ends 0.125 below the block top, so an entity standing on it overlaps the block
 * space and the contact handler func_149670_a runs. An entity under the phazonresistance effect
 * takes no harm, and a player with that effect above amplifier 0 is healed instead. Any other
 * living entity gets two 200-tick effects and 1.0 of Main.phazondamage.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;
import cylatec.api.data.Potions;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class PhazonOre extends Block
{

	@SideOnly(Side.CLIENT)
	public static IIcon icon;

	public PhazonOre()
	{
		super(Material.field_151576_e);
		this.setHarvestLevel("pickaxe", 3);
		this.func_149752_b(2000.0F).func_149711_c(50.0F);
		this.func_149672_a(Block.field_149778_k);
		this.func_149647_a(Main.MetroidCubedBlocks);
	}

	@Override
	public boolean func_149700_E()
	{
		return true;
	}

	@Override
	public void func_149670_a(World world, int x, int y, int z, Entity entityIn)
	{
		// Entities that are not living, such as dropped items, are ignored.
		if (entityIn instanceof EntityLivingBase)
		{
			EntityLivingBase entity = (EntityLivingBase) entityIn;

			if (entity.func_70644_a(Potions.phazonresistance))
			{
				// Healing needs an amplifier of at least 1, neither the hyper nor the corrupthyper
				// effect, and a player; amplifier 0 protects but does not heal.
				if (entity.func_70660_b(Potions.phazonresistance).func_76458_c() > 0 && !entity.func_70644_a(Potions.hyper) && !entity.func_70644_a(Potions.corrupthyper) && entity instanceof EntityPlayer)
				{
					// Adds 0.2 through Main.addHealth each time the contact handler runs.
					Main.addHealth((EntityPlayer) entity, 0.2F);
				}
			}
			else
			{
				// Each effect lasts 200 ticks at amplifier 0 and is built by
				// Main.createEffectNoCurative from the standard potion id.
				entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76431_k.func_76396_c(), 200, 0));
				entity.func_70690_d(Main.createEffectNoCurative(Potion.field_76421_d.func_76396_c(), 200, 0));
				entityIn.func_70097_a(Main.phazondamage, 1F);
			}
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
		// The top lies 0.875 above y; e.g. a block at y 64 gives a box from 64 to 64.875.
		return AxisAlignedBB.func_72330_a(x + 0, y + 0, z + 0, x + 1, y + 1 - 0.125D, z + 1);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister)
	{
		// The icon is kept in the static field and also set as this block's own icon.
		PhazonOre.icon = iconRegister.func_94245_a("mc3:blockphazonore");
		this.field_149761_L = PhazonOre.icon;
	}
}
