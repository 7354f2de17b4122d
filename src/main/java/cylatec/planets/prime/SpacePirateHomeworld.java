/*
 * Defines the Space Pirate Homeworld as a galaxy planet added to MetroidGalaxyRegistry. It is
 * built with the two-argument MetroidPlanet constructor, so no dimension is passed, at a fixed GUI
 * position and size.
 */
package cylatec.planets.prime;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class SpacePirateHomeworld extends MetroidPlanet {
	private final static ResourceLocation spacepiratehomeworld = new ResourceLocation("mc3:textures/gui/planets/spacepiratehomeworld.png");

	public SpacePirateHomeworld() {
		super("mc3.spacepiratehomeworld", "Space Pirate Homeworld");
		MetroidGalaxyRegistry.addElement(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		// 0.01 is the lowest x value of any planet in these classes.
		return 0.01;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.78;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.08;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return spacepiratehomeworld;
	}
	
	/**
	 * Both flags are constant false, so this planet can be shown but never visited or reported as
	 * the player's location.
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
