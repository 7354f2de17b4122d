/*
 * Moves Uranus on a circle in the Milky Way ship GUI: guiTick advances the angle rot by rpt, and
 * startx and starty turn that angle into a point. Adding partial times rpt interpolates between
 * ticks. The constructor registers the planet with ShipGuiElements.milkyway.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Uranus extends MetroidPlanet {

	private final static ResourceLocation uranus = new ResourceLocation("mc3:textures/gui/planets/uranus.png");
	/**
	 * At this rate one full turn of 2π takes roughly 491,000 guiTick calls.
	 */
	public final static double rpt = 1.27962944327264e-05; //radians/tick
	public double rot;
	
	public Uranus() {
		super("mc3.uranus", "uranus", 0);
		ShipGuiElements.milkyway.addPlanet(this);
	}
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		// Centre 0.46 and radius 0.43: at rot 0 and partial 0, x is 0.89 and starty gives 0.46.
		return 0.46 + Math.cos(rot + partial * rpt) * 0.43;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.46 + Math.sin(rot + partial * rpt) * 0.43;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.08;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick() {
		rot += rpt;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return uranus;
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
