/*
 * A block whose look, collision and power response come from its metadata, from neighbouring
 * Main.door blocks and from a TileEntityDoor. On placement, func_149689_a stores the placer's id
 * in the tile and writes orientation 1 or 2 to metadata from the placer's look vector.
 * func_149673_e reads that orientation and scans for adjacent doors to pick one of 14 icons for a
 * 1x1, 2x2 or 3x3 panel. func_149668_a and func_149719_a size thin slabs along the same axis.
 * Neighbour changes toggle the tile's powered flag, and explosions go to the tile's open logic
 * instead of removing the block.
 */
package cylatec.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import cylatec.Main;
import cylatec.tileentity.TileEntityDoor;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.util.Vec3;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public class Door extends BlockContainer {
	/**
	 * icons[0] is the lone-block face, 1 to 4 are the 2x2 corners TL, TR, BL, BR, and 5 to 13 run
	 * row by row through the 3x3 grid from TL to BR. The array is filled only by func_149651_a.
	 */
	@SideOnly(Side.CLIENT)
	public IIcon[] icons;
	
	public Door() {
		super(Material.field_151573_f);
		this.func_149752_b(0F);
		this.func_149711_c(5.0F);
		this.func_149647_a(Main.MetroidCubedBlocks);
		this.func_149672_a(field_149780_i);
	}
	
	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		this.field_149761_L = iconRegister.func_94245_a("mc3:door");
		this.icons = new IIcon[14];
		this.icons[0] = iconRegister.func_94245_a("mc3:door1");
		this.icons[1] = iconRegister.func_94245_a("mc3:door2TL");
		this.icons[2] = iconRegister.func_94245_a("mc3:door2TR");
		this.icons[3] = iconRegister.func_94245_a("mc3:door2BL");
		this.icons[4] = iconRegister.func_94245_a("mc3:door2BR");
		this.icons[5] = iconRegister.func_94245_a("mc3:door3TL");
		this.icons[6] = iconRegister.func_94245_a("mc3:door3TM");
		this.icons[7] = iconRegister.func_94245_a("mc3:door3TR");
		this.icons[8] = iconRegister.func_94245_a("mc3:door3ML");
		this.icons[9] = iconRegister.func_94245_a("mc3:door3MM");
		this.icons[10] = iconRegister.func_94245_a("mc3:door3MR");
		this.icons[11] = iconRegister.func_94245_a("mc3:door3BL");
		this.icons[12] = iconRegister.func_94245_a("mc3:door3BM");
		this.icons[13] = iconRegister.func_94245_a("mc3:door3BR");
	}
	
	@SuppressWarnings("incomplete-switch")
	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		// Metadata 0 and 1 are upright panels spanning z and x respectively, 2 is a flat panel
		// over x and z, and any other value falls through to field_149761_L.
		int direction = world.func_72805_g(x, y, z);
		switch(direction) {
			// The column comes from door neighbours along z, and the row only from doors above:
			// two above means the bottom row, one means the middle row, none means the top row.
			// Side 5 swaps left and right so the opposite face mirrors. Example: doors at z+1, z+2
			// and y+1 but not y+2 give icons[10] from side 5 and icons[8] from any other side.
			case 0:
				if(world.func_147439_a(x, y, z + 1) == Main.door) {
					if(world.func_147439_a(x, y, z + 2) == Main.door) {
						if(world.func_147439_a(x, y + 1, z) == Main.door) {
							if(world.func_147439_a(x, y + 2, z) == Main.door) {
								return side == 5 ? this.icons[13] : this.icons[11];
							}
							return side == 5 ? this.icons[10] : this.icons[8];
						}
						return side == 5 ? this.icons[7] : this.icons[5];
					}
					
					// Doors on both sides along z mark the middle column, which looks the same
					// from either face.
					if(world.func_147439_a(x, y, z - 1) == Main.door) {
						if(world.func_147439_a(x, y + 1, z) == Main.door) {
							if(world.func_147439_a(x, y + 2, z) == Main.door) {
								return this.icons[12];
							}
							return this.icons[9];
						}
						return this.icons[6];
					}
					
					// In a two-wide panel, a door above makes this block part of the bottom row.
					if(world.func_147439_a(x, y + 1, z) == Main.door) {
						return side == 5 ? this.icons[4] : this.icons[3];
					}
					
					return side == 5 ? this.icons[2] : this.icons[1];
				}
				
				// With a door only at z - 1, the same choices apply with left and right exchanged.
				if(world.func_147439_a(x, y, z - 1) == Main.door) {
					if(world.func_147439_a(x, y, z - 2) == Main.door) {
						if(world.func_147439_a(x, y + 1, z) == Main.door) {
							if(world.func_147439_a(x, y + 2, z) == Main.door) {
								return side == 5 ? this.icons[11] : this.icons[13];
							}
							return side == 5 ? this.icons[8] : this.icons[10];
						}
						return side == 5 ? this.icons[5] : this.icons[7];
					}
					
					if(world.func_147439_a(x, y + 1, z) == Main.door) {
						return side == 5 ? this.icons[3] : this.icons[4];
					}
					
					return side == 5 ? this.icons[1] : this.icons[2];
				}
				
				// No door along z on either side means a lone block, whatever sits above it.
				return this.icons[0];
			// The same scheme as case 0, with x in place of z and side 2 as the mirrored face.
			case 1:
				if(world.func_147439_a(x + 1, y, z) == Main.door) {
					if(world.func_147439_a(x + 2, y, z) == Main.door) {
						if(world.func_147439_a(x, y + 1, z) == Main.door) {
							if(world.func_147439_a(x, y + 2, z) == Main.door) {
								return side == 2 ? this.icons[13] : this.icons[11];
							}
							return side == 2 ? this.icons[10] : this.icons[8];
						}
						return side == 2 ? this.icons[7] : this.icons[5];
					}
					
					if(world.func_147439_a(x - 1, y, z) == Main.door) {
						if(world.func_147439_a(x, y + 1, z) == Main.door) {
							if(world.func_147439_a(x, y + 2, z) == Main.door) {
								return this.icons[12];
							}
							return this.icons[9];
						}
						return this.icons[6];
					}
					
					if(world.func_147439_a(x, y + 1, z) == Main.door) {
						return side == 2 ? this.icons[4] : this.icons[3];
					}
					
					return side == 2 ? this.icons[2] : this.icons[1];
				}
				
				if(world.func_147439_a(x - 1, y, z) == Main.door) {
					if(world.func_147439_a(x - 2, y, z) == Main.door) {
						if(world.func_147439_a(x, y + 1, z) == Main.door) {
							if(world.func_147439_a(x, y + 2, z) == Main.door) {
								return side == 2 ? this.icons[11] : this.icons[13];
							}
							return side == 2 ? this.icons[8] : this.icons[10];
						}
						return side == 2 ? this.icons[5] : this.icons[7];
					}
					
					if(world.func_147439_a(x, y + 1, z) == Main.door) {
						return side == 2 ? this.icons[3] : this.icons[4];
					}
					
					return side == 2 ? this.icons[1] : this.icons[2];
				}
				
				return this.icons[0];
			// In a flat panel, x neighbours pick the column and doors at z + 1 and z + 2 pick the
			// row: two give the top row and none give the bottom row. No side is checked, so both
			// faces match. Example: doors at x+1, x+2 and z+1 only give icons[8].
			case 2:
				if(world.func_147439_a(x + 1, y, z) == Main.door) {
					if(world.func_147439_a(x + 2, y, z) == Main.door) {
						if(world.func_147439_a(x, y, z + 1) == Main.door) {
							if(world.func_147439_a(x, y, z + 2) == Main.door) {
								return this.icons[5];
							}
							return this.icons[8];
						}
						return this.icons[11];
					}
					
					if(world.func_147439_a(x - 1, y, z) == Main.door) {
						if(world.func_147439_a(x, y, z + 1) == Main.door) {
							if(world.func_147439_a(x, y, z + 2) == Main.door) {
								return this.icons[6];
							}
							return this.icons[9];
						}
						return this.icons[12];
					}
					
					if(world.func_147439_a(x, y, z + 1) == Main.door) {
						return this.icons[1];
					}
					
					return this.icons[3];
				}
				
				if(world.func_147439_a(x - 1, y, z) == Main.door) {
					if(world.func_147439_a(x - 2, y, z) == Main.door) {
						if(world.func_147439_a(x, y, z + 1) == Main.door) {
							if(world.func_147439_a(x, y, z + 2) == Main.door) {
								return this.icons[7];
							}
							return this.icons[10];
						}
						return this.icons[13];
					}
					
					if(world.func_147439_a(x, y, z + 1) == Main.door) {
						return this.icons[2];
					}
					
					return this.icons[4];
				}
				
				return this.icons[0];
			default:
				return this.field_149761_L;
		}
	}
	
	@Override
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		// This acts only on a change: when func_72864_z agrees with tile.powered nothing happens,
		// so repeated neighbour updates at steady power are ignored. Each change runs setPower,
		// then setFlag, then update with the world's field_73010_i list, in that order.
		TileEntityDoor tile = (TileEntityDoor) world.func_147438_o(x, y, z);
		if(world.func_72864_z(x, y, z)) {
			if(!tile.powered) {
				tile.setPower(true);
				List<EntityPlayerMP> list = tile.func_145831_w().field_73010_i;
				tile.setFlag();
				tile.update(list);
			}
		} else if(tile.powered) {
			tile.setPower(false);
			List<EntityPlayerMP> list = tile.func_145831_w().field_73010_i;
			tile.setFlag();
			tile.update(list);
		}
	}
	
	@Override
	public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
		TileEntity tile = world.func_147438_o(x, y, z);
		int face = world.func_72805_g(x, y, z);
		// Only a closed door collides; an open one, or a position without a TileEntityDoor,
		// returns null. Each orientation gives a slab 0.125 thick centred in the block. For
		// example, metadata 0 at x = 10 spans x from 10.4375 to 10.5625 over the full y and z.
		if(tile instanceof TileEntityDoor && !((TileEntityDoor) tile).open) {
			if(face == 0)
				return AxisAlignedBB.func_72330_a(x + 0.4375D, y, z, x + 0.5625D, y + 1, z + 1);
			if(face == 1)
				return AxisAlignedBB.func_72330_a(x, y, z + 0.4375D, x + 1, y + 1, z + 0.5625D);
			if(face == 2)
				return AxisAlignedBB.func_72330_a(x, y + 0.4375D, z, x + 1, y + 0.5625D, z + 1);
			// Metadata 3 or higher falls back to a full cube.
			return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
		}
		return null;
	}
	
	public boolean func_149686_d() {
		return false;
	}
	
	/**
	 * Every side is reported solid even though isNormalCube and func_149662_c both return false.
	 */
	public boolean isSideSolid(IBlockAccess world, int x, int y, int z, ForgeDirection side) {
		return true;
	}
	
	public boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
		return false;
	}
	
	public boolean func_149662_c() {
		return false;
	}
	
	/**
	 * A new TileEntityDoor is created for each call, and metadata is ignored.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileEntityDoor();
	}
	
	@Override
	public boolean func_149730_j() {
		return true;
	}
	
	@Override
	public void func_149689_a(World world, int x, int y, int z, EntityLivingBase entity, ItemStack stack) {
		// For a player, playerid takes the id from func_146103_bH(); for any other entity it takes
		// func_110124_au().
		TileEntity tile = world.func_147438_o(x, y, z);
		if(entity != null && tile instanceof TileEntityDoor) {
			TileEntityDoor door = (TileEntityDoor) tile;
			if(entity instanceof EntityPlayer)
				door.playerid = ((EntityPlayer) entity).func_146103_bH().getId();
			else
				door.playerid = entity.func_110124_au();
		}
		
		// The axis with the largest absolute look component picks the orientation: z gives 1
		// unless y beats z, y gives 2, and when x is largest no metadata is written. Example: look
		// (0.2, -0.1, 0.9) has lz 0.9 > lx 0.2 and ly 0.1 < 0.9, so metadata becomes 1. A tie
		// between x and z takes the x branch.
		Vec3 lookvec = entity.func_70040_Z();
		double lx = Math.abs(lookvec.field_72450_a);
		double ly = Math.abs(lookvec.field_72448_b);
		double lz = Math.abs(lookvec.field_72449_c);
		
		if(lz > lx)
			if(ly > lz) world.func_72921_c(x, y, z, 2, 2);
			else world.func_72921_c(x, y, z, 1, 2);
		else if(ly > lx) world.func_72921_c(x, y, z, 2, 2);
	}
	
	@Override
	public void onBlockExploded(World world, int x, int y, int z, Explosion explosion) {
		TileEntity tile = world.func_147438_o(x, y, z);
		// A door tile is never removed here: it is opened with explosion.func_94613_c() when
		// canOpen(1) holds and is otherwise left as it is. Only a position without a
		// TileEntityDoor gets func_147468_f.
		if(tile instanceof TileEntityDoor) {
			TileEntityDoor door = (TileEntityDoor) tile;
			if(door.canOpen(1)) door.open(explosion.func_94613_c());
		} else world.func_147468_f(x, y, z);
	}
	
	@Override
	public void func_149719_a(IBlockAccess world, int x, int y, int z) {
		// The bounds become a zero-thickness plane at 0.5 on the same axis as the collision slab,
		// and metadata 3 or higher gets a full cube.
		int face = world.func_72805_g(x, y, z);
		if(face == 0)
			this.func_149676_a(0.5F, 0.0F, 0.0F, 0.5F, 1.0F, 1.0F);
		else if(face == 1)
			this.func_149676_a(0.0F, 0.0F, 0.5F, 1.0F, 1.0F, 0.5F);
		else if(face == 2)
			this.func_149676_a(0.0F, 0.5F, 0.0F, 1.0F, 0.5F, 1.0F);
		else
			this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}
	
	@Override
	public void func_149683_g() {
		// This resets the bounds to the full cube, undoing whatever func_149719_a last set through
		// the same func_149676_a call.
		this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
	}
}
