/*
 * Saturn marker added to ShipGuiElements.milkyway that moves on a circle of radius 1.85/5 = 0.37
 * around (0.45, 0.45) as guiTick advances rot. It reports that it cannot be visited and that the
 * player is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Saturn extends MetroidPlanet{
	
	private static final ResourceLocation saturn = new ResourceLocation("mc3:textures/gui/planets/saturn.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 3.649958933903933e-05;
	
	public double rot;
	
	public Saturn(){
		super("mc3.saturn","saturn",0);
		// ShipGuiElements.milkyway must be built first, or this throws NullPointerException.
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// 0.45 ± 0.37 spans 0.08 to 0.82; partial * rpt smooths motion between ticks.
		return 0.45 + (1.85/5) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.45 + (1.85/5) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.1;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// A full orbit takes about 2π / rpt ≈ 172,144 ticks.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return saturn;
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
