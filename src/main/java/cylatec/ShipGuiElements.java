/*
 * Holds one shared instance of each Milky Way body and each prime-series world as static fields,
 * which are all created by init(). Every field stays null until init() runs, so code that reads
 * them must run after it.
 */
package cylatec;

import cylatec.planets.milkyway.Asteroid;
import cylatec.planets.milkyway.Earth;
import cylatec.planets.milkyway.Jupiter;
import cylatec.planets.milkyway.Mars;
import cylatec.planets.milkyway.Mercury;
import cylatec.planets.milkyway.MilkyWay;
import cylatec.planets.milkyway.Moon;
import cylatec.planets.milkyway.Neptune;
import cylatec.planets.milkyway.Saturn;
import cylatec.planets.milkyway.Sun;
import cylatec.planets.milkyway.Uranus;
import cylatec.planets.milkyway.Venus;
import cylatec.planets.prime.Aether;
import cylatec.planets.prime.Bryyo;
import cylatec.planets.prime.Elysia;
import cylatec.planets.prime.Phaaze;
import cylatec.planets.prime.SpacePirateHomeworld;
import cylatec.planets.prime.TallonIV;

public class ShipGuiElements
{

	public static MilkyWay milkyway;
	public static Sun sun;
	public static Mercury mercury;
	public static Venus venus;
	public static Earth earth;
	public static Moon moon;
	public static Mars mars;
	public static Jupiter jupiter;
	public static Saturn saturn;
	public static Uranus uranus;
	public static Neptune neptune;
	public static Asteroid asteroid;
	public static TallonIV tallonIV;
	public static Aether aether;
	public static Bryyo bryyo;
	public static Elysia elysia;
	public static SpacePirateHomeworld spacePirateHomeworld;
	public static Phaaze phaaze;

	/**
	 * Calling init() again replaces every instance with a fresh one, so any references saved
	 * earlier then point to the old objects.
	 */
	public static void init()
	{
		milkyway = new MilkyWay();
		//Sun
		sun = new Sun();
		mercury = new Mercury();
		venus = new Venus();
		//Earth
		earth = new Earth();
		moon = new Moon();
		mars = new Mars();
		jupiter = new Jupiter();
		saturn = new Saturn();
		uranus = new Uranus();
		neptune = new Neptune();
		//Asteroid
		asteroid = new Asteroid();
		// The prime-series worlds are built after the Milky Way bodies, though each constructor
		// here is independent of the others.
		tallonIV = new TallonIV();
		aether = new Aether();
		bryyo = new Bryyo();
		elysia = new Elysia();
		spacePirateHomeworld = new SpacePirateHomeworld();
		phaaze = new Phaaze();
	}

}
