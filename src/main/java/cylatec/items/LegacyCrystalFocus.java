/*
 * A legacy crafting item that stacks to 64, sits in the legacy creative tab and shows an "unused"
 * tooltip. It names itself as its own container item.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;

public class LegacyCrystalFocus extends Item {

	public LegacyCrystalFocus(){
		this.field_77777_bU = 64;
		this.func_77637_a(Main.MetroidCubedLegacy);
		// With itself as the container item, a recipe that uses this focus returns one to the
		// crafting grid, so the focus is not used up.
		this.func_77642_a(this);
	}
    
	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
			this.field_77791_bV = icon.func_94245_a("mc3:legacy_crystalfocus");
	}
	
	
    @Override
    public void func_77624_a(ItemStack item, EntityPlayer par2EntityPlayer, List list, boolean par4)
    {        
        list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.unused", new Object[0]));
    }
    
}
