/*
 * Neptune marker added to ShipGuiElements.milkyway that moves on a circle of radius 0.48 around
 * (0.48, 0.48) as guiTick advances rot. It reports that it cannot be visited and that the player
 * is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Neptune extends MetroidPlanet{
	
	private static final ResourceLocation neptune = new ResourceLocation("mc3:textures/gui/planets/neptune.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 6.525191613750359e-06;
	
	public double rot;
	
	public Neptune(){
		super("mc3.neptune","neptune",0);
		// ShipGuiElements.milkyway must be built first, or this throws NullPointerException.
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// 0.48 ± 0.48 spans 0.0 to 0.96; partial * rpt smooths motion between ticks.
		return 0.48 + (0.48/1) * Math.cos(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.48 + (0.48/1) * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.04;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// A full orbit takes about 2π / rpt ≈ 963,000 ticks, the slowest rate among these markers.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return neptune;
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
