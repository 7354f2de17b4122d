/*
 * Earth marker added to ShipGuiElements.milkyway that moves on a circle of radius 0.7/4 = 0.175
 * around (0.485, 0.485) as guiTick advances rot. Moon reads this class's rot and rpt to follow it.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Earth extends MetroidPlanet{
	
	private static final ResourceLocation overworld = new ResourceLocation("mc3:textures/gui/planets/earth.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 0.0010751735674208892;
	
	/**
	 * Moon reads this angle to centre its own orbit, so changing how it advances also moves the
	 * Moon.
	 */
	public double rot;
	
	public Earth(){
		super("mc3.earth","Earth",0);
	    // ShipGuiElements.milkyway must already exist, or this call throws NullPointerException.
	    ShipGuiElements.milkyway.addPlanet(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// x runs from 0.31 to 0.66; partial * rpt interpolates between ticks, so a partial of 0.5
		// adds half a step.
		return 0.485 + (0.7/4) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.485 + (0.7/4) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.03;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// A full orbit takes about 2π / rpt ≈ 5,844 ticks.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return overworld;
	}
}
