/*
 * Describes the Sun as a fixed body of the Milky Way ship GUI: the constructor passes id, name and
 * 0 to MetroidPlanet, then adds itself to ShipGuiElements.milkyway, and its position and size
 * ignore the partial tick.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;

import net.minecraft.util.ResourceLocation;

public class Sun extends MetroidPlanet {
	
	private final static ResourceLocation sun = new ResourceLocation("mc3:textures/gui/planets/sun.png");

	public Sun() {
		super("mc3.sun", "Sun", 0);
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		return 0.47;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.47;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.06;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return sun;
	}
	
	/**
	 * Both flags are constant false, so the Sun reports itself as neither a destination nor the
	 * player's current location.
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
