/*
 * Defines Elysia as a galaxy planet added to MetroidGalaxyRegistry, built with the two-argument
 * MetroidPlanet constructor, so no dimension is passed, at a fixed GUI position.
 */
package cylatec.planets.prime;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Elysia extends MetroidPlanet {
	private final static ResourceLocation elysia = new ResourceLocation("mc3:textures/gui/planets/elysia.png");

	public Elysia() {
		super("mc3.elysia", "Elysia");
		MetroidGalaxyRegistry.addElement(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		return 0.59;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.13;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		// At 0.41 this is the largest size of any planet in these classes.
		return 0.41;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return elysia;
	}

	/**
	 * Both flags are constant false, so Elysia can be shown but never visited or reported as the
	 * player's location.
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
