/*
 * The placeable item form of a generator block. It adds two aqua tooltip lines and grants the
 * generator achievement to the player who creates the item.
 */
package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Achievements;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

public class GeneratorItem extends ItemBlock {

	public GeneratorItem(Block block) {
		super(block);
	}
	
    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean flag)
    {        
        list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.generator.1", new Object[0]));
        list.add(EnumChatFormatting.AQUA + I18n.func_135052_a("lore.mc3.generator.2", new Object[0]));
    }

    /**
     * Runs when the player produces the item, for example by crafting, not when it is placed. So
     * the achievement is earned as soon as the generator is made.
     */
    @Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
    {
    	player.func_71064_a(Achievements.generator, 1);
    }
}
