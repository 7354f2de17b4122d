/*
 * Client-side map entry for Mars: it adds itself to the milky way map and circles (0.49, 0.49) at
 * radius 0.225. Each GUI tick advances the angle by rpt, and partial ticks smooth the motion
 * between steps. One orbit takes about 2π/rpt ≈ 10992 ticks, roughly 2.4 times as fast as the
 * asteroids.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class MarsGC extends MetroidPlanet {

	private static final ResourceLocation mars = new ResourceLocation("mc3:textures/gui/planets/mars.png");
	// orbital rotation per tick, in radians
	public static final double rpt = 0.0005716143838409376;
	/**
	 * Angle in radians, advanced only by guiTick.
	 */
	public double rot;
	
	public MarsGC(int dimension) {
		super("mc3.mars", "Mars", dimension);
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		// Example: at rot = π/2 with partial = 0, x = 0.49 + 0.225·cos(π/2) = 0.49, while starty
		// gives 0.715.
		return 0.49 + 0.225 * Math.cos((rot + (partial*rpt)));
	}

	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.49 + 0.225 * Math.sin((rot + (partial*rpt)));
	}

	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		// Constant, so partial has no effect on size; this is twice the asteroid entry's 0.01.
		return 0.02D;
	}

	@SideOnly(Side.CLIENT)
	public void guiTick() {
		rot += rpt;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return mars;
	}

}
