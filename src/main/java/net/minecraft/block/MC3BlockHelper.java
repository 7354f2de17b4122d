/*
 * Static helpers that build a BlockPane or BlockStairs and return the result of passing the
 * creative tab to its func_149647_a, and that forward a falling entity to a BlockFalling's
 * func_149829_a.
 */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.item.EntityFallingBlock;

public class MC3BlockHelper {
	
	public static Block createPane(String name, String texture, Material mat, boolean dropselfitem, CreativeTabs tab) {
		return (new BlockPane(name, texture, mat, dropselfitem)).func_149647_a(tab);
	}
	
	public static Block createStairs(Block block, int meta, CreativeTabs tab) {
		return (new BlockStairs(block, meta)).func_149647_a(tab);
	}
	
	public static void fallingBlockFunc_149829_a(BlockFalling block, EntityFallingBlock entity) {
		block.func_149829_a(entity);
	}
	
}
