package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;

/**
 * Ore that drops lightCrystal items, with the experience and fortune rules of DarkOre.
 */
public class LightOre extends DarkOre
{
	/**
	 * Every drop is a light crystal whatever the metadata; how many drop and the experience stay
	 * with DarkOre.
	 */
	@Override
	public Item func_149650_a(int meta, Random random, int fortune)
	{
		return Main.lightCrystal;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(IIconRegister iconRegister)
	{
		this.field_149761_L = iconRegister.func_94245_a("mc3:lightcrystalore");
	}
}
