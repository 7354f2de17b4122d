/*
 * Jupiter marker added to ShipGuiElements.milkyway that moves on a circle of radius 1.45/5 = 0.29
 * around (0.475, 0.475) as guiTick advances rot. It reports that it cannot be visited and that the
 * player is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Jupiter extends MetroidPlanet{
	
	private static final ResourceLocation jupiter = new ResourceLocation("mc3:textures/gui/planets/jupiter.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 9.063841298131697e-05;
	
	public double rot;
	
	public Jupiter(){
		super("mc3.jupiter","jupiter",0);
		// ShipGuiElements.milkyway must be built first, or this throws NullPointerException.
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// 0.475 ± 0.29 spans 0.185 to 0.765; partial * rpt smooths motion between ticks.
		return 0.475 + (1.45/5) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.475 + (1.45/5) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.05;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// A full orbit takes about 2π / rpt ≈ 69,322 ticks.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return jupiter;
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
