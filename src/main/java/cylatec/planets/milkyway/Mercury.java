/*
 * Mercury marker added to ShipGuiElements.milkyway that moves on a circle of radius 0.3/4 = 0.075
 * around (0.49, 0.49) as guiTick advances rot. It reports that it cannot be visited and that the
 * player is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Mercury extends MetroidPlanet{
	
	private static final ResourceLocation mercury = new ResourceLocation("mc3:textures/gui/planets/mercury.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 0.004464062132100219;
	
	public double rot;
	
	public Mercury(){
		super("mc3.mercury","Mercury",0);
		// ShipGuiElements.milkyway must be built first, or this throws NullPointerException.
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// 0.49 ± 0.075 spans 0.415 to 0.565; partial * rpt smooths motion between ticks.
		return 0.49 + (0.3/4) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.49 + (0.3/4) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.02;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// A full orbit takes about 2π / rpt ≈ 1,408 ticks, the shortest of the planets here that
		// circle a fixed centre.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return mercury;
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
