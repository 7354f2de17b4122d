// Stand-in for tconstruct.library.TConstructRegistry: tool materials and the casting tables.
package tconstruct.library;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tconstruct.library.crafting.LiquidCasting;
import tconstruct.library.tools.ToolMaterial;

public class TConstructRegistry
{
	private static final LiquidCasting basinCasting = new LiquidCasting();
	private static final LiquidCasting tableCasting = new LiquidCasting();

	/** Tool materials by id; an id given twice keeps the later material. */
	public static final Map<Integer, ToolMaterial> toolMaterials = new HashMap<Integer, ToolMaterial>();
	/** Ids of the materials that get the default set of tool parts. */
	public static final List<Integer> defaultToolPartMaterials = new ArrayList<Integer>();
	/** Bow materials by id: {draw speed, highest flight speed}. */
	public static final Map<Integer, float[]> bowMaterials = new HashMap<Integer, float[]>();
	/** Arrow materials by id: {mass, break chance}. */
	public static final Map<Integer, float[]> arrowMaterials = new HashMap<Integer, float[]>();

	public static LiquidCasting getBasinCasting()
	{
		return basinCasting;
	}

	public static LiquidCasting getTableCasting()
	{
		return tableCasting;
	}

	public static void addtoolMaterial(int materialID, ToolMaterial material)
	{
		// Tinkers' Construct throws for an id already taken; this stub overwrites it.
		toolMaterials.put(materialID, material);
	}

	public static void addDefaultToolPartMaterial(int materialID)
	{
		defaultToolPartMaterials.add(materialID);
	}

	public static void addBowMaterial(int materialID, int drawspeed, float flightSpeedMax)
	{
		bowMaterials.put(materialID, new float[] { drawspeed, flightSpeedMax });
	}

	public static void addArrowMaterial(int materialID, float mass, float breakChance)
	{
		arrowMaterials.put(materialID, new float[] { mass, breakChance });
	}
}
