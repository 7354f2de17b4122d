/*
 * Replaces the built-in Mars and asteroid map entries with MarsGC and AsteroidGC, each bound to
 * the dimension ID from Galacticraft's Mars or asteroids config.
 */
package cylatec.compat.galacticraft;

import cylatec.ShipGuiElements;

import micdoodle8.mods.galacticraft.planets.asteroids.ConfigManagerAsteroids;
import micdoodle8.mods.galacticraft.planets.mars.ConfigManagerMars;

public class GalacticraftPlanetsCompat {

	public static int marsID;
	public static int asteroidID;
	public static MarsGC mars;
	public static AsteroidGC asteroid;
	
	public static void runCompat() {
		marsID = ConfigManagerMars.dimensionIDMars;
		asteroidID = ConfigManagerAsteroids.dimensionIDAsteroids;
		// The old entry is removed and cleared before the constructor runs, because each
		// constructor registers itself with milkyway.
		ShipGuiElements.milkyway.removePlanet(ShipGuiElements.mars);
		ShipGuiElements.mars = null;
		GalacticraftPlanetsCompat.mars = new MarsGC(marsID);
		
		ShipGuiElements.milkyway.removePlanet(ShipGuiElements.asteroid);
		ShipGuiElements.asteroid = null;
		GalacticraftPlanetsCompat.asteroid = new AsteroidGC(asteroidID);
	}
}
