package cylatec.compat.magicalcrops;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockCrops;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.Item;
import net.minecraft.util.IIcon;

/**
 * The Chozo Compound crop. It grows on farmland from MagicalCropsCompat.chozoCompoundSeeds through
 * the eight growth stages of metadata 0 to 7, and yields MagicalCropsCompat.chozoCompoundEssence
 * when ripe.
 */
public class ChozoCompoundCrop extends BlockCrops
{
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	/** The seed that plants this crop. */
	@Override
	protected Item func_149866_i()
	{
		return MagicalCropsCompat.chozoCompoundSeeds;
	}

	/** The item harvested from the ripe crop. */
	@Override
	protected Item func_149865_P()
	{
		return MagicalCropsCompat.chozoCompoundEssence;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta)
	{
		// Each growth stage has its own texture.
		return icons[meta];
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister register)
	{
		// Eight icons, one per growth stage; func_149691_a indexes this array by meta, so meta
		// must stay within 0 to 7.
		icons = new IIcon[8];
		for (int i = 0; i < icons.length; i++)
		{
			// Stage i loads mc3:compat/crop_chozo_i, e.g. crop_chozo_7 for the ripe crop.
			icons[i] = register.func_94245_a("mc3:compat/crop_chozo_" + i);
		}
	}
}
