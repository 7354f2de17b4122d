/*
 * Mars marker added to ShipGuiElements.milkyway that moves on a circle of radius 0.9/4 = 0.225
 * around (0.49, 0.49) as guiTick advances rot. It reports that it cannot be visited and that the
 * player is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Mars extends MetroidPlanet{
	
	private static final ResourceLocation mars = new ResourceLocation("mc3:textures/gui/planets/mars.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 0.0005716143838409376;
	
	public double rot;
	
	public Mars(){
		super("mc3.mars","Mars",0);
		// ShipGuiElements.milkyway must be built first, or this throws NullPointerException.
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// 0.49 ± 0.225 spans 0.265 to 0.715; partial * rpt smooths motion between ticks.
		return 0.49 + (0.9/4) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.49 + (0.9/4) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.02;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// A full orbit takes about 2π / rpt ≈ 10,992 ticks.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return mars;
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
