// Stand-in for cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler: draws the blocks of one render type.
package cpw.mods.fml.client.registry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.world.IBlockAccess;

public interface ISimpleBlockRenderingHandler
{
	/** Draws the block as an item in an inventory slot. */
	void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer);

	/** Draws the block in the world; true when something was drawn. */
	boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer);

	/** Whether the item form is drawn as a 3-D block. */
	boolean shouldRender3DInInventory(int modelId);

	/** The render type this handler draws. */
	int getRenderId();
}
