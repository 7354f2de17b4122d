/*
 * Defines Bryyo as a galaxy planet added to MetroidGalaxyRegistry. It is built with the
 * two-argument MetroidPlanet constructor, so no dimension is passed, and it sits at a fixed GUI
 * position and size.
 */
package cylatec.planets.prime;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Bryyo extends MetroidPlanet {
	private final static ResourceLocation bryyo = new ResourceLocation("mc3:textures/gui/planets/bryyo.png");

	public Bryyo() {
		super("mc3.bryyo", "Bryyo");
		MetroidGalaxyRegistry.addElement(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		return 0.61;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.66;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.16;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return bryyo;
	}

	/**
	 * Returning false for both flags marks Bryyo as neither visitable nor the player's current
	 * location, with no state that could change either answer.
	 */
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
