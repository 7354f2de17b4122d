/*
 * Shows one tile's energy through a ContainerEnergyTester. The background pass scales a bar from
 * the stored and maximum energy, and the foreground pass prints the same two numbers. Both read
 * the tile on every frame, with ForgeDirection.UNKNOWN as the side.
 */
package cylatec.client.gui;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.inventory.ContainerEnergyTester;
import cylatec.tileentity.TileEntityEnergyTester;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * Energy tester screen (GUI id 1): the stored energy against the maximum, as a bar and as text.
 */
@SideOnly(Side.CLIENT)
public class GuiEnergyTester extends GuiContainer
{
	private static final ResourceLocation texture = new ResourceLocation("mc3:textures/gui/energytester.png");
	private final TileEntityEnergyTester tile;

	public GuiEnergyTester(TileEntityEnergyTester tile)
	{
		super(new ContainerEnergyTester(tile));
		this.tile = tile;
	}

	/**
	 * The background, with the bar (texture row 166) filled by the share of energy.
	 */
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		this.field_146297_k.func_110434_K().func_110577_a(texture);
		this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		// The bar is scaled to 160 pixels with integer maths: 2500 of 10000 stored gives 2500 *
		// 160 / 10000 = 40. Multiplying first keeps small fills from rounding to zero, and the
		// maximum must be above zero.
		int width = this.tile.getEnergyStored(ForgeDirection.UNKNOWN) * 160 / this.tile.getMaxEnergyStored(ForgeDirection.UNKNOWN);
		this.func_73729_b(this.field_147003_i + 8, this.field_147009_r + 40, 0, 166, width, 16);
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY)
	{
		String text = this.tile.getEnergyStored(ForgeDirection.UNKNOWN) + " / " + this.tile.getMaxEnergyStored(ForgeDirection.UNKNOWN) + " RF";
		this.func_73732_a(this.field_146289_q, text, this.field_146999_f / 2, 20, 0x404040);
	}
}
