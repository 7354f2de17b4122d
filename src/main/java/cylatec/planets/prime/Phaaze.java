/*
 * Defines Phaaze as a galaxy planet added to MetroidGalaxyRegistry. It is built with the
 * two-argument MetroidPlanet constructor, so no dimension is passed, and it sits at a fixed GUI
 * position and size.
 */
package cylatec.planets.prime;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Phaaze extends MetroidPlanet {
	private final static ResourceLocation phaaze = new ResourceLocation("mc3:textures/gui/planets/phaaze.png");

	public Phaaze() {
		super("mc3.phaaze", "Phaaze");
		MetroidGalaxyRegistry.addElement(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		return 0.16;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.51;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.22;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return phaaze;
	}
	
	/**
	 * Returning false for both flags marks Phaaze as neither visitable nor the player's current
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
