package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Missile ammunition: refills the missiles of a beam with the missile launcher.
 */
public class Missile extends Item {

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:missile");
	}

	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
		// Fills the first beam in slot order with "missile" that is not full, as /refill does, and
		// spends one item; with no such beam the stack comes back unchanged.
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++){
			ItemStack beam = player.field_71071_by.func_70301_a(i);
			if (beam != null && beam.func_77973_b() instanceof Beam && Beam.hasUpgrade(beam, "missile") && Beam.getMissiles(beam) < Beam.getMaxMissiles(beam)){
				// The beam is filled straight to its maximum however few were missing, e.g. 9 of
				// 10 still costs one item.
				Beam.setMissiles(beam, Beam.getMaxMissiles(beam));
				--item.field_77994_a;
				// Returning inside the loop stops at the first match, so one item fills one beam.
				return item;
			}
		}
		return item;
	}

}
