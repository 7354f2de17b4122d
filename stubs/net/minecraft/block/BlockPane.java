// Stand-in for net.minecraft.block.BlockPane: a thin pane block (bars, glass panes).
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.item.Item;

public class BlockPane extends Block
{
	private final boolean dropsSelf;

	/** name is the texture of the faces, edge the texture of the edges; without dropsSelf it drops nothing. */
	protected BlockPane(String name, String edge, Material material, boolean dropsSelf)
	{
		super(material);
		this.dropsSelf = dropsSelf;
	}

	@Override
	public Item func_149650_a(int meta, Random rand, int fortune)
	{
		return this.dropsSelf ? super.func_149650_a(meta, rand, fortune) : null;
	}

	@Override
	public boolean func_149662_c()
	{
		return false;
	}

	/**
	 * Bounds stay a full cube; vanilla narrows them toward the panes it connects to.
	 */
	@Override
	public boolean func_149686_d()
	{
		return false;
	}
}
