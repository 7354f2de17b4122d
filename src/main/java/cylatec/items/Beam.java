package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Achievements;
import cylatec.MetroidTickHandler;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The arm cannon. It fires through MetroidFirePacket only; the stack keeps its state: the item
 * damage is the beam mode in BeamType order (0 power ... 6 annihilator), the NBT holds one flag per
 * upgrade (BeamType ids and the weapon keys such as "missile" or "bombs"), the hyper flag, and the
 * missile and power bomb counts with their maxima. A beam holds 5 missiles and 4 power bombs until
 * expansions raise that; the gamerules "maxmissiles" and "maxpowerbombs" (as MetroidTickHandler
 * last validated them) cap every maximum.
 */
public class Beam extends Item
{
	public Beam()
	{
		// One per slot, since all of the beam's state lives in its stack's NBT.
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon)
	{
		this.field_77791_bV = icon.func_94245_a("mc3:beam");
	}

	@Override
	public void func_77622_d(ItemStack stack, World world, EntityPlayer player)
	{
		// Runs when the beam is made and grants the power beam achievement.
		player.func_71064_a(Achievements.powerbeam, 1);
	}

	/** The stack's tag, made when it has none. */
	private static NBTTagCompound getTag(ItemStack stack)
	{
		// Writers create the tag so that the value stays on the stack.
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());
		return stack.func_77978_p();
	}

	/** The stack's tag for reading: an empty one when it has none. */
	private static NBTTagCompound readTag(ItemStack stack)
	{
		// A fresh empty tag, so reading never adds a tag to the stack; missing keys read as false
		// or 0.
		return stack.func_77978_p() == null ? new NBTTagCompound() : stack.func_77978_p();
	}

	/** Whether the beam has the upgrade; every beam has the power beam. */
	public static boolean hasUpgrade(ItemStack stack, String upgrade)
	{
		// E.g. "powerbeam" is true even on a stack with no tag at all.
		return "powerbeam".equals(upgrade) || readTag(stack).func_74767_n(upgrade);
	}

	public static void setUpgrade(ItemStack stack, boolean value, String upgrade)
	{
		getTag(stack).func_74757_a(upgrade, value);
	}

	/** Whether the beam fires the hyper beam (set on entering hyper mode). */
	public static boolean getHyper(ItemStack stack)
	{
		return readTag(stack).func_74767_n("hyper");
	}

	public static void setHyper(ItemStack stack, boolean value)
	{
		getTag(stack).func_74757_a("hyper", value);
	}

	public static int getMissiles(ItemStack stack)
	{
		return readTag(stack).func_74762_e("missiles");
	}

	/** Sets the missiles, kept within 0 and the maximum. */
	public static void setMissiles(ItemStack stack, int missiles)
	{
		// E.g. with a maximum of 5, asking for 7 stores 5, and -2 stores 0.
		getTag(stack).func_74768_a("missiles", Math.max(0, Math.min(missiles, getMaxMissiles(stack))));
	}

	public static int getMaxMissiles(ItemStack stack)
	{
		NBTTagCompound tag = readTag(stack);
		// A missing maximum means 5, and the gamerule caps either value; e.g. a stored 10 with a
		// cap of 8 gives 8.
		return Math.min(tag.func_74764_b("maxmissiles") ? tag.func_74762_e("maxmissiles") : 5, MetroidTickHandler.maxmissiles);
	}

	public static void setMaxMissiles(ItemStack stack, int max)
	{
		// Stored without the gamerule cap, so a raised value survives a lower cap and applies
		// again if the cap rises.
		getTag(stack).func_74768_a("maxmissiles", Math.max(0, max));
	}

	public static int getPowerBombs(ItemStack stack)
	{
		return readTag(stack).func_74762_e("powerbombs");
	}

	/** Sets the power bombs, kept within 0 and the maximum. */
	public static void setPowerBombs(ItemStack stack, int bombs)
	{
		getTag(stack).func_74768_a("powerbombs", Math.max(0, Math.min(bombs, getMaxPowerBombs(stack))));
	}

	public static int getMaxPowerBombs(ItemStack stack)
	{
		NBTTagCompound tag = readTag(stack);
		// A missing maximum means 4, and the gamerule caps either value; e.g. a stored 6 with a
		// cap of 5 gives 5.
		return Math.min(tag.func_74764_b("maxpowerbombs") ? tag.func_74762_e("maxpowerbombs") : 4, MetroidTickHandler.maxpowerbombs);
	}

	public static void setMaxPowerBombs(ItemStack stack, int max)
	{
		getTag(stack).func_74768_a("maxpowerbombs", Math.max(0, max));
	}
}
