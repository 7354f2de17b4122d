package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.world.World;

/**
 * Door shield: each use on a door moves the door's shield to the next weapon in SHIELDS, so only
 * that weapon opens it (see TileEntityDoor.canOpen). A locked door takes it from its owner only.
 */
public class DoorShield extends Item {

	/** Damage-type bits each shield asks of a weapon, starting with none (every weapon). */
	private static final int[] SHIELDS = {0, 2, 4, 8, 10, 28, 32, 64, 128, 1024, 2048, 3072};
	/** The names of SHIELDS, for the message "msg.mc3.shield.<name>". */
	private static final String[] NAMES = {"none", "bomb", "missile", "charge", "powerbomb", "supermissile", "wave", "ice", "plasma", "dark", "light", "annihilator"};

	public DoorShield(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:shield");
	}

	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TileEntityDoor)) return false;
		TileEntityDoor door = (TileEntityDoor) tile;
		// With field_72995_K set, or on a locked door used by anyone but its owner, this returns
		// true with no change. An unlocked door cycles for anyone.
		if (world.field_72995_K || door.locked && !player.func_110124_au().equals(door.playerid)) return true;
		// An unknown shield counts as none, so the next use gives the first real one.
		int i = 0;
		while (i < SHIELDS.length && SHIELDS[i] != door.shield) i++;
		// From 3072 at index 11 the next index is (11+1)%12 = 0, none. An unknown value leaves i
		// at 12, which gives 1.
		i = (i + 1) % SHIELDS.length;
		door.shield = SHIELDS[i];
		door.setFlag();
		door.update(world.field_73010_i);
		// NAMES must stay index-aligned with SHIELDS, or the message names a different shield than
		// the one set.
		player.func_145747_a(new ChatComponentTranslation("msg.mc3.shield." + NAMES[i], new Object[0]));
		return true;
	}

}
