/*
 * The inventory and world paths both turn the totem base into quads through the one draw routine.
 * The inventory path wraps it in its own tessellator calls and a half-block shift, undone
 * afterwards. The world path feeds the block's value at x, y, z to the running tessellator and
 * returns true.
 */
package cylatec.client.renderers.block;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Draws the cipher totem base: a square pillar three quarters of a block wide, turned about the
 * block's centre by 30 degrees for each step of its metadata (0 to 11).
 */
@SideOnly(Side.CLIENT)
public class RenderCipherTotemBase implements ISimpleBlockRenderingHandler
{
	/** The render type of CipherTotemBase, handed out by ClientProxy. */
	public static int modelID;

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
		tessellator.func_78382_b();
		draw(tessellator, block.func_149691_a(0, metadata), 0, 0, 0, metadata);
		tessellator.func_78381_a();
		GL11.glTranslatef(0.5F, 0.5F, 0.5F);
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer)
	{
		Tessellator tessellator = Tessellator.field_78398_a;
		tessellator.func_78380_c(block.func_149677_c(world, x, y, z));
		tessellator.func_78386_a(1F, 1F, 1F);
		draw(tessellator, block.func_149673_e(world, x, y, z, 1), x, y, z, world.func_72805_g(x, y, z));
		return true;
	}

	/** The pillar's four sides, top and bottom, its corners turned meta * 30 degrees. */
	private static void draw(Tessellator tessellator, IIcon icon, double x, double y, double z, int meta)
	{
		double[] cx = new double[4];
		double[] cz = new double[4];
		for (int i = 0; i < 4; i++)
		{
			// 0.53 is half the diagonal of a 0.75-wide square (0.375 * √2 ≈ 0.53), so at metadata
			// 0 corner 0 sits at 45 degrees, about (0.875, 0.875) within the block. Metadata 3, 6
			// and 9 look like 0, because a square repeats every 90 degrees.
			double angle = Math.toRadians(meta * 30 + 45 + i * 90);
			cx[i] = x + 0.5 + 0.53 * Math.cos(angle);
			cz[i] = z + 0.5 + 0.53 * Math.sin(angle);
		}
		double u0 = icon.func_94209_e(), u1 = icon.func_94212_f(), v0 = icon.func_94206_g(), v1 = icon.func_94210_h();
		for (int i = 0; i < 4; i++)
		{
			// Wraps so that the fourth side joins corner 3 back to corner 0.
			int j = (i + 1) % 4;
			tessellator.func_78374_a(cx[i], y, cz[i], u0, v1);
			tessellator.func_78374_a(cx[i], y + 1, cz[i], u0, v0);
			tessellator.func_78374_a(cx[j], y + 1, cz[j], u1, v0);
			tessellator.func_78374_a(cx[j], y, cz[j], u1, v1);
		}
		// The top takes the corners in reverse order and the bottom in forward order, so the two
		// faces wind opposite ways. The UV picks give (u0,v0), (u0,v1), (u1,v1), (u1,v0), which
		// spans the whole icon.
		for (int i = 0; i < 4; i++)
			tessellator.func_78374_a(cx[3 - i], y + 1, cz[3 - i], i < 2 ? u0 : u1, i == 0 || i == 3 ? v0 : v1);
		for (int i = 0; i < 4; i++)
			tessellator.func_78374_a(cx[i], y, cz[i], i < 2 ? u0 : u1, i == 0 || i == 3 ? v0 : v1);
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId)
	{
		return true;
	}

	@Override
	public int getRenderId()
	{
		return modelID;
	}
}
