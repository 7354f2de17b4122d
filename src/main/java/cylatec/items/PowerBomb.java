package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Power bomb ammunition: refills the power bombs of a beam with the power bomb upgrade.
 */
public class PowerBomb extends Item {

	/**
	 * There is no constructor, so the stack size and tab are the defaults.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:power_bomb");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Fills the first beam in slot order with "powerbomb" that is not full, as /refill does, and
		// spends one item; with no such beam the stack comes back unchanged.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
			ItemStack beam = player.field_71071_by.func_70301_a(i);
			// Full beams are skipped, so an item is spent only when it adds bombs. The return
			// stops at the first match.
			if (beam != null && beam.func_77973_b() instanceof Beam && Beam.hasUpgrade(beam, "powerbomb") && Beam.getPowerBombs(beam) < Beam.getMaxPowerBombs(beam)){
				Beam.setPowerBombs(beam, Beam.getMaxPowerBombs(beam));
				--item.field_77994_a;
				return item;
			}
		}
		return item;
	}

}
