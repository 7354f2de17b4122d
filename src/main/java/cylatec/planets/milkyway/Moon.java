/*
 * Moon marker that rides on Earth's orbit. Its position is Earth's offset of radius 0.175, taken
 * from ShipGuiElements.earth's rot and rpt, plus its own circle of radius 0.03, all around 0.499.
 * guiTick advances only the Moon's own angle, while Earth's angle moves in Earth.guiTick. It
 * reports that it cannot be visited and that the player is never here.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Moon extends MetroidPlanet{
	
	private static final ResourceLocation moon = new ResourceLocation("mc3:textures/gui/planets/moon.png");
	
	// Orbit angle advanced per GUI tick, in radians
	public static final double rpt = 0.01308996938995747;
	
	public double rot;
	
	public Moon(){
		super("mc3.moon","Moon",0);
		// ShipGuiElements.milkyway must be built first, or this throws NullPointerException.
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	// Orbits around the Earth's current position
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// With both angles 0 and partial 0, x = 0.499 + 0.175 + 0.03 = 0.704.
		// ShipGuiElements.earth must be set before drawing, or this throws NullPointerException.
		return 0.499 + (0.7/4) * Math.cos(ShipGuiElements.earth.rot + partial * ShipGuiElements.earth.rpt) + 0.03 * Math.cos(rot + partial * rpt);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.499 + (0.7/4) * Math.sin(ShipGuiElements.earth.rot + partial * ShipGuiElements.earth.rpt) + 0.03 * Math.sin(rot + partial * rpt);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.002;
	}
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick(){
		// 2π / rpt = 480 ticks per turn around Earth, about 12 turns per Earth orbit.
		rot += rpt;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return moon;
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
