/*
 * Client-side map entry for the asteroid dimension: it joins the milky way map when built and
 * moves in a circle of radius 0.25 around (0.495, 0.495). Each GUI tick adds rpt to rot, and the
 * position methods add partial*rpt for smooth drawing between ticks. One orbit takes about 2π/rpt
 * ≈ 26272 ticks.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class AsteroidGC extends MetroidPlanet {

	private static final ResourceLocation asteroid = new ResourceLocation("mc3:textures/gui/planets/asteroid.png");
	// orbital rotation per tick, in radians
	public static final double rpt = 0.00023915900225257255;
	
	/**
	 * Current angle in radians. Only guiTick changes it, and it is never wrapped to 2π.
	 */
	public double rot;
	
	public AsteroidGC(int dimension) {
		super("mc3.asteroid", "Asteroids", dimension);
		ShipGuiElements.milkyway.addPlanet(this);
	}

	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		// Example: rot = 0 and partial = 0 give x = 0.495 + 0.25·cos 0 = 0.745; starty gives 0.495
		// for the same inputs.
		return 0.495 + 0.25 * Math.cos(rot + partial*rpt);
	}

	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.495 + 0.25 * Math.sin(rot + partial*rpt);
	}

	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return .01D;
	}

	@SideOnly(Side.CLIENT)
	public void guiTick() {
		rot += rpt;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return asteroid;
	}

}
