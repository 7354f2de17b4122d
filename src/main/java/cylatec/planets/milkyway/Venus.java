/*
 * Moves Venus on a small circle in the Milky Way ship GUI: guiTick advances the angle rot by rpt,
 * and startx and starty turn that angle into a point. Adding partial times rpt interpolates
 * between ticks. The constructor registers the planet with ShipGuiElements.milkyway.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Venus extends MetroidPlanet {

	private final static ResourceLocation venus = new ResourceLocation("mc3:textures/gui/planets/venus.png");
	/**
	 * A full turn of 2π takes about 3,595 guiTick calls, far faster than Uranus.
	 */
	public final static double rpt = 0.0017476594646138146; //radians/tick
	public double rot;
	
	public Venus() {
		super("mc3.venus", "Venus", 0);
		ShipGuiElements.milkyway.addPlanet(this);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		// Centre 0.485 and radius 0.13: at rot 0 and partial 0, x is 0.615 and starty gives 0.485.
		return 0.485 + Math.cos(rot + partial * rpt) * 0.13;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.485 + Math.sin(rot + partial * rpt) * 0.13;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.03;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick() {
		rot += rpt;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return venus;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public boolean canBeVisted() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean playerHere() {
		return false;
	}
}
