/*
 * Holds the log book's entry tree and flattens it into dot-separated ids. init fills the static
 * map with nested sections whose String leaves are paths of entry text files. It then posts a
 * LogBookInitEvent carrying that same map, so handlers can change the entries. getEntries walks
 * the tree recursively through addEntries, so it reflects whatever init and the handlers left in
 * the map.
 */
package cylatec;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cylatec.api.event.LogBookInitEvent;

import net.minecraftforge.common.MinecraftForge;

public class LogBookEntries
{
	public static final String main = "Main.txt";
	/**
	 * In this tree, a Map value is a section and a String value is an entry's text path.
	 * LinkedHashMap keeps insertion order, which getEntries follows.
	 */
	public static LinkedHashMap<String, Object> map = new LinkedHashMap<String, Object>();
	
	public static void init()
	{
		// Both locals are reassigned inside the put calls, so each section is attached to its
		// parent before it is filled.
		LinkedHashMap<String, Object> root;
		LinkedHashMap<String, Object> section;
		map.put("inventory", root = new LinkedHashMap<String, Object>());
		{
			root.put("suits", section = new LinkedHashMap<String, Object>());
			{
				// Leaf keys need only be unique within their section: power appears under both
				// suits and beams, giving the ids inventory.suits.power and inventory.beams.power.
				section.put("power", "inventory/suits/PowerSuit.txt");
				section.put("varia", "inventory/suits/VariaSuit.txt");
				section.put("gravity", "inventory/suits/GravitySuit.txt");
				section.put("phazon", "inventory/suits/PhazonSuit.txt");
				section.put("dark", "inventory/suits/DarkSuit.txt");
				section.put("light", "inventory/suits/LightSuit.txt");
				section.put("ped", "inventory/suits/PEDSuit.txt");
				section.put("hazard", "inventory/suits/HazardSuit.txt");
				section.put("energytank", "inventory/suits/EnergyTank.txt");
			}
			root.put("beams", section = new LinkedHashMap<String, Object>());
			{
				section.put("power", "inventory/beams/PowerBeam.txt");
				section.put("wave", "inventory/beams/WaveBeam.txt");
				section.put("ice", "inventory/beams/IceBeam.txt");
				section.put("plasma", "inventory/beams/PlasmaBeam.txt");
				section.put("dark", "inventory/beams/DarkBeam.txt");
				section.put("light", "inventory/beams/LightBeam.txt");
				section.put("annihilator", "inventory/beams/AnnihilatorBeam.txt");
				section.put("hyperphazon", "inventory/beams/HyperBeamPhazon.txt");
				section.put("hyperped", "inventory/beams/HyperBeamPED.txt");
			}
			root.put("upgrades", section = new LinkedHashMap<String, Object>());
			{
				section.put("chargebeam", "inventory/upgrades/ChargeBeam.txt");
				section.put("missile", "inventory/upgrades/Missile.txt");
				section.put("nightvisor", "inventory/upgrades/NightVisor.txt");
				section.put("thermalvisor", "inventory/upgrades/ThermalVisor.txt");
				section.put("xrayvisor", "inventory/upgrades/XRayVisor.txt");
				section.put("echovisor", "inventory/upgrades/EchoVisor.txt");
				section.put("speedbooster", "inventory/upgrades/SpeedBooster.txt");
				section.put("highjump", "inventory/upgrades/HighJump.txt");
				section.put("spacejump", "inventory/upgrades/SpaceJump.txt");
				section.put("missileexpansion", "inventory/upgrades/MissileExpansion.txt");
			}
			root.put("chargecombos", section = new LinkedHashMap<String, Object>());
			{
				section.put("supermissile", "inventory/chargecombos/SuperMissile.txt");
				section.put("wavebuster", "inventory/chargecombos/Wavebuster.txt");
				section.put("icespreader", "inventory/chargecombos/IceSpreader.txt");
				section.put("flamethrower", "inventory/chargecombos/Flamethrower.txt");
				section.put("darkburst", "inventory/chargecombos/DarkBurst.txt");
				section.put("sunburst", "inventory/chargecombos/SunBurst.txt");
				section.put("sonicboom", "inventory/chargecombos/SonicBoom.txt");
			}
			root.put("morphball", section = new LinkedHashMap<String, Object>());
			{
				section.put("morphball", "inventory/morphball/MorphBall.txt");
				section.put("bomb", "inventory/morphball/Bombs.txt");
				section.put("springball", "inventory/morphball/Springball.txt");
				section.put("powerbomb", "inventory/morphball/PowerBombs.txt");
				section.put("powerbombexpansion", "inventory/morphball/PowerBombExpansion.txt");
			}
		}
		
		// This is posted after the built-in entries are in place, so handlers see them and can
		// add, replace or remove entries in the shared map.
		MinecraftForge.EVENT_BUS.post(new LogBookInitEvent(map));
	}

	/**Gets all entry ids as dot-separated paths.*/
	public static List<String> getEntries()
	{
		List<String> entries = new ArrayList<String>();
		// Starting with an empty prefix keeps top-level ids free of a leading dot.
		addEntries("", entries, map);
		return entries;
	}
	
	/**A recursive helper function used for {@link LogBookEntries#getEntries() getEntries}.*/
	private static void addEntries(String prefix, List<String> list, Map<String, Object> dir)
	{
		// Entries are visited in insertion order, so the ids of one section stay together in the
		// list.
		for(Map.Entry<String, Object> entryVal : dir.entrySet())
		{
			Object entry = entryVal.getValue();
			if(entry instanceof String)
			{
				// For example, prefix inventory.suits. and key varia give inventory.suits.varia.
				list.add(prefix+entryVal.getKey());
			}
			else if(entry instanceof Map)
			{
				// Appending the key and a dot builds the prefix one level deeper. An empty section
				// adds no ids, and values of any other type are skipped.
				addEntries(prefix+entryVal.getKey()+".", list, (Map)entry);
			}
		}
	}
}
