package cylatec.tileentity;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.MC3WorldBypass;
import net.minecraft.world.World;

/**
 * The block, metadata and tile entity an x-ray block (InvisiblePlatform, HiddenPassage) holds as
 * its disguise. MC3WorldBypass shows them in place of the x-ray block; the held tile entity lives
 * in that wrapper world.
 */
public class TileEntityXRay extends TileEntity
{
	private Block block;
	private int meta;
	private TileEntity tile;

	public Block getBlock()
	{
		return this.block;
	}

	public int getMeta()
	{
		return this.meta;
	}

	public void setMeta(int meta)
	{
		this.meta = meta;
	}

	/**
	 * A new block drops the old one's tile entity; null clears the disguise.
	 */
	public void setBlockAndMetadata(Block block, int meta)
	{
		// Only a change of block drops the held tile entity; the same block with a new meta keeps
		// it.
		if (block != this.block)
			this.SetTileEntity(null);
		this.block = block;
		this.meta = meta;
	}

	public TileEntity getTileEntity()
	{
		return this.tile;
	}

	/**
	 * Holds the tile entity at this position, ticking in the wrapper world; the old one is invalidated.
	 */
	public void SetTileEntity(TileEntity tile)
	{
		// The replaced tile entity is invalidated before its reference goes, so it does not keep
		// ticking in the wrapper world.
		if (this.tile != null)
			this.tile.func_145843_s();
		this.tile = tile;
		if (tile != null)
		{
			// The held tile entity takes this block's position, so it answers at the x-ray block's
			// coordinates.
			tile.field_145851_c = this.field_145851_c;
			tile.field_145848_d = this.field_145848_d;
			tile.field_145849_e = this.field_145849_e;
			// With no world yet, func_145834_a adds the tile entity to the wrapper world once one
			// is set.
			if (this.field_145850_b != null)
				MC3WorldBypass.getBypass(this.field_145850_b).addTileEntity(tile);
		}
	}

	/**
	 * A held tile entity loaded with this one joins the world with it.
	 */
	@Override
	public void func_145834_a(World world)
	{
		super.func_145834_a(world);
		// Covers a tile entity read from NBT, which func_145839_a stores without adding to the
		// wrapper world.
		if (this.tile != null && world != null)
			MC3WorldBypass.getBypass(world).addTileEntity(this.tile);
	}

	@Override
	public void func_145843_s()
	{
		super.func_145843_s();
		// Invalidation passes down, so the held tile entity never outlives this one.
		if (this.tile != null)
			this.tile.func_145843_s();
	}

	@Override
	public void func_145839_a(NBTTagCompound tag)
	{
		super.func_145839_a(tag);
		// A missing key gives a null block or tile entity; a missing meta reads 0.
		this.block = tag.func_74764_b("block") ? Block.func_149684_b(tag.func_74779_i("block")) : null;
		this.meta = tag.func_74762_e("meta");
		// Set directly, not through SetTileEntity, so the position comes from the saved tag and
		// joining the world waits for func_145834_a.
		this.tile = tag.func_74764_b("tile") ? TileEntity.func_145827_c(tag.func_74775_l("tile")) : null;
	}

	@Override
	public void func_145841_b(NBTTagCompound tag)
	{
		super.func_145841_b(tag);
		if (this.block != null)
			tag.func_74778_a("block", Block.field_149771_c.func_148750_c(this.block));
		tag.func_74768_a("meta", this.meta);
		if (this.tile != null)
		{
			NBTTagCompound held = new NBTTagCompound();
			this.tile.func_145841_b(held);
			tag.func_74782_a("tile", held);
		}
	}
}
