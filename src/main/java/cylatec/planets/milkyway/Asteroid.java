/*
 * Asteroid marker added to ShipGuiElements.milkyway that moves on a circle of radius 0.25 around
 * (0.495, 0.495). Each guiTick adds rpt to rot. startx and starty add partial * rpt so the marker
 * moves smoothly when drawn between ticks. It reports that it cannot be visited and that the
 * player is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Asteroid extends MetroidPlanet{
	
	private static final ResourceLocation asteroid = new ResourceLocation("mc3:textures/gui/planets/asteroid.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 0.00023915900225257255;
	
	/**
	 * Current orbit angle in radians; within this class only guiTick changes it.
	 */
	public double rot;
	
	public Asteroid(){
		super("mc3.asteroid","Asteroids",0);
		// ShipGuiElements must build its milkyway before this runs.
		ShipGuiElements.milkyway.addPlanet(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// With rot = 0 and partial = 0, x = 0.495 + 0.25 = 0.745, and over a full turn x spans
		// 0.245 to 0.745. A partial of 0.5 puts the angle half of one tick's step ahead.
		return 0.495 + (0.5/2) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.495 + (0.5/2) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.01;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// One full turn takes 2π / rpt ≈ 26,272 calls.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return asteroid;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean canBeVisted(){
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean playerHere() {
		return false;
	}
}
