package cylatec.api;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/**
 * A visor of the helmet. Types register themselves in creation order, 0 being the default combat
 * visor.
 */
public class VisorType extends Type
{
	private static final List<VisorType> types = new ArrayList<VisorType>();

	/** The sound looped while this visor is active, or null. */
	public ResourceLocation sound;

	public VisorType(String id)
	{
		super(id);
		// The creation order becomes the index, 0 being the combat visor. Create types in the same
		// order every start, and append new ones.
		types.add(this);
	}

	/** All visor types, in registration order. */
	public static Type[] getTypeArray()
	{
		return types.toArray(new VisorType[types.size()]);
	}

	/** The number of registered visor types. */
	public static int getTypes()
	{
		return types.size();
	}

	/** The visor type at an index, or null when there is none. */
	public static VisorType getType(byte index)
	{
		// Negative bytes and indices past the end give null rather than throwing.
		return index >= 0 && index < types.size() ? types.get(index) : null;
	}
}
