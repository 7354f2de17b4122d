package cylatec.api;

import java.util.List;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.util.ResourceLocation;

/**
 * An element of the ship's navigation map (a galaxy or a planet). Positions and sizes are
 * fractions (0 to 1) of the square map view.
 */
public abstract class MetroidShipGuiElement
{
	/** The unique id, e.g. "mc3.earth". */
	public final String id;
	private final String name;

	public MetroidShipGuiElement(String id, String name)
	{
		// Lookups by id return the first match, so ids must be unique among the registered
		// elements and among the planets.
		this.id = id;
		this.name = name;
	}

	/** The display name, the first tooltip line. */
	public String name()
	{
		return name;
	}

	/** Adds extra tooltip lines below the name. */
	public void addInfo(List<String> lines) {}

	/**
	 * partial is the fraction of the current tick elapsed, so moving elements can be drawn between
	 * ticks.
	 */
	@SideOnly(Side.CLIENT)
	public abstract double startx(float partial);

	@SideOnly(Side.CLIENT)
	public abstract double starty(float partial);

	@SideOnly(Side.CLIENT)
	public abstract double size(float partial);

	public abstract ResourceLocation icon();

	/** Whether the client player is at this element. */
	@SideOnly(Side.CLIENT)
	public abstract boolean playerHere();

	/** Whether the map offers travel to this element. */
	@SideOnly(Side.CLIENT)
	public abstract boolean canBeVisted();

	/** Called when the navigation screen opens. */
	@SideOnly(Side.CLIENT)
	public void guiInit() {}

	/** Called every tick of the navigation screen. */
	@SideOnly(Side.CLIENT)
	public void guiTick() {}
}
