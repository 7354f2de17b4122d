package cylatec.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Achievements;
import cylatec.entity.item.EntityShip;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The gunship: used on a block, it sets a ship down on top of it and gives the ship achievement.
 */
public class Ship extends Item {

	/**
	 * One per stack, and no creative tab is set here.
	 */
	public Ship(){
		this.field_77777_bU = 1;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister icon){
		this.field_77791_bV = icon.func_94245_a("mc3:ship");
	}

	@Override
	public boolean func_77648_a(ItemStack item, EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ){
		// The server spawns the ship; the client only spends the item, as the server does.
		if (!world.field_72995_K){
			// Placed on the centre of the clicked block, one block up, facing the player's yaw.
			EntityShip ship = new EntityShip(world, x + 0.5D, y + 1.0D, z + 0.5D);
			ship.field_70177_z = player.field_70177_z;
			world.func_72838_d(ship);
			player.func_71064_a(Achievements.ship, 1);
		}
		// Runs on both sides so the client count matches the server's. Returning true marks the
		// use as handled.
		--item.field_77994_a;
		return true;
	}

}
