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
 * Key of the doors: used on a door of one's own it locks or unlocks it. A locked door opens for its
 * owner only and only its owner may break it; a door without an owner becomes the user's.
 */
public class DoorLock extends Item {

	public DoorLock(){
		this.field_77777_bU = 1;
		this.func_77637_a(Main.MetroidCubedBlocks);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:doorlock");
	}

	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
		TileEntity tile = world.func_147438_o(x, y, z);
		if (!(tile instanceof TileEntityDoor)) return false;
		TileEntityDoor door = (TileEntityDoor) tile;
		// With field_72995_K set, this succeeds without touching the door. Claiming, the owner
		// check and the toggle happen only in the other branch.
		if (world.field_72995_K) return true;
		// An ownerless door is claimed before the check, so its first user always passes and
		// toggles the lock.
		if (door.playerid == null) door.playerid = player.func_110124_au();
		// A non-owner gets a message and true, and the door stays unchanged.
		if (!door.playerid.equals(player.func_110124_au())){
			player.func_145747_a(new ChatComponentTranslation("msg.mc3.door.notowner", new Object[0]));
			return true;
		}
		door.locked = !door.locked;
		// setFlag and then update follow every change to locked, as in DoorShield.
		door.setFlag();
		door.update(world.field_73010_i);
		player.func_145747_a(new ChatComponentTranslation(door.locked ? "msg.mc3.door.locked" : "msg.mc3.door.unlocked", new Object[0]));
		return true;
	}

}
