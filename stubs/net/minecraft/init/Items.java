// Stand-in for net.minecraft.init.Items: the vanilla items the code names, read from the item registry.
package net.minecraft.init;

import net.minecraft.item.Item;

/**
 * This stub declares only the items listed below, while the vanilla class holds a field for every
 * vanilla item.
 */
public class Items
{
	public static final Item field_151133_ar = (Item) Item.field_150901_e.func_82594_a("bucket");
	public static final Item field_151129_at = (Item) Item.field_150901_e.func_82594_a("lava_bucket");
	public static final Item field_151033_d = (Item) Item.field_150901_e.func_82594_a("flint_and_steel");
	public static final Item field_151137_ax = (Item) Item.field_150901_e.func_82594_a("redstone");
	public static final Item field_151008_G = (Item) Item.field_150901_e.func_82594_a("feather");
	public static final Item field_151016_H = (Item) Item.field_150901_e.func_82594_a("gunpowder");
	public static final Item field_151100_aR = (Item) Item.field_150901_e.func_82594_a("dye");
	public static final Item field_151079_bi = (Item) Item.field_150901_e.func_82594_a("ender_pearl");
	public static final Item field_151072_bj = (Item) Item.field_150901_e.func_82594_a("blaze_rod");
	public static final Item field_151065_br = (Item) Item.field_150901_e.func_82594_a("blaze_powder");
	public static final Item field_151061_bv = (Item) Item.field_150901_e.func_82594_a("ender_eye");
	public static final Item field_151154_bQ = (Item) Item.field_150901_e.func_82594_a("firework_charge");
	public static final Item field_151156_bN = (Item) Item.field_150901_e.func_82594_a("nether_star");
}
