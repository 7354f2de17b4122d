package cylatec.api;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

/**
 * A galaxy of the navigation map, holding planets. The planet list is one for all galaxies, as
 * its readers are static.
 */
public abstract class MetroidGalaxy extends MetroidShipGuiElement
{
	/**
	 * Static: every galaxy's addPlanet fills this same list, so planets are not grouped by the
	 * galaxy they were added through.
	 */
	private static final List<MetroidPlanet> planets = new ArrayList<MetroidPlanet>();

	public MetroidGalaxy(String id, String name)
	{
		super(id, name);
	}

	public void addPlanet(MetroidPlanet planet)
	{
		// There is no duplicate check. Adding a planet twice lists it twice, and remove takes out
		// one copy.
		planets.add(planet);
	}

	public void removePlanet(MetroidPlanet planet)
	{
		planets.remove(planet);
	}

	/** The planet with this id, or null. */
	public static MetroidPlanet getPlanet(String id)
	{
		for (MetroidPlanet planet : planets)
			if (planet.id.equals(id)) return planet;
		return null;
	}

	public static MetroidPlanet getPlanet(int index)
	{
		// Throws for an index outside 0 to registeredPlanets() - 1.
		return planets.get(index);
	}

	public static int registeredPlanets()
	{
		return planets.size();
	}

	public static boolean hasPlanet(MetroidPlanet planet)
	{
		return planets.contains(planet);
	}

	/** True when the player is at one of the planets. */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean playerHere()
	{
		for (MetroidPlanet planet : planets)
			if (planet.playerHere()) return true;
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public boolean canBeVisted()
	{
		return true;
	}

	/** Forwards to the planets, which are not top-level elements. */
	@Override
	@SideOnly(Side.CLIENT)
	public void guiInit()
	{
		// With more than one galaxy on the map, each planet gets guiInit, and guiTick, once per
		// galaxy.
		for (MetroidPlanet planet : planets) planet.guiInit();
	}

	/** Forwards to the planets, which are not top-level elements. */
	@Override
	@SideOnly(Side.CLIENT)
	public void guiTick()
	{
		for (MetroidPlanet planet : planets) planet.guiTick();
	}
}
