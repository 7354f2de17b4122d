/*
 * A charged weapon item that fires a focus bolt on release. Using it starts a long hold with the
 * bow pose. When the player lets go, the server checks the "useFocus" game rule, then spawns an
 * EntityFocusBolt if the item was held long enough. If the rule is off, the player gets a chat
 * message instead.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.entity.projectile.EntityFocusBolt;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class FocusBeam extends Item {
	
	public FocusBeam(){
		this.field_77777_bU = 1;
	}
	
	@Override
	public void func_77615_a(ItemStack itemStack, World world, EntityPlayer player, int timeLeft){
		// Only the server spawns the bolt. On the client the method returns early, so the client
		// never adds a second entity.
		if (world.field_72995_K){return;}
		
		// The "useFocus" game rule switches the weapon on or off. When it reads false, the player
		// is told why and nothing is fired.
		if (!world.func_82736_K().func_82766_b("useFocus")) {
			player.func_145747_a(new ChatComponentTranslation("msg.mc3.focus", new Object[0]));
			return;
		}
		
		// Ticks held equal the maximum duration minus the ticks left. Released with 71950 left,
		// that is 50 ticks, which is over 40, so it fires. At exactly 40 ticks it does not.
		if(this.func_77626_a(itemStack) - timeLeft > 40){
			world.func_72838_d(new EntityFocusBolt(world, player));
		}
	}
	
	@Override
	public int func_77626_a(ItemStack item){
		// This long duration keeps the charge going until the player releases it.
		return 72000;
	}
	
	@Override
	public EnumAction func_77661_b(ItemStack item){
		return EnumAction.bow;
    }
    
	@Override
	public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player){    	
		// Starts the hold with the full duration, which becomes timeLeft's starting value in the
		// release check.
		player.func_71008_a(item, this.func_77626_a(item));
		return item;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
			this.field_77791_bV = icon.func_94245_a("mc3:focusbeam");
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack item, EntityPlayer player, List list, boolean advanced)
    {        
        list.add(EnumChatFormatting.BLACK + I18n.func_135052_a("lore.mc3.focus", new Object[0]));
    }
	
}
