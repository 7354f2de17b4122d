package cylatec.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A beam of the arm cannon. Types register themselves in creation order; the index is the beam
 * mode kept as the beam item's damage, 0 being the default power beam.
 */
public class BeamType extends Type
{
	private static final List<BeamType> types = new ArrayList<BeamType>();

	public BeamType(String id)
	{
		super(id);
		// The creation order becomes the index, and that index is kept on items. Types must be
		// created in the same order every start; appending new ones keeps old indices valid.
		types.add(this);
	}

	/** All beam types, in registration order. */
	public static Type[] getTypeArray()
	{
		return types.toArray(new BeamType[types.size()]);
	}

	/** The number of registered beam types. */
	public static int getTypes()
	{
		return types.size();
	}

	/** The beam type at an index, or null when there is none. */
	public static BeamType getType(byte index)
	{
		return index >= 0 && index < types.size() ? types.get(index) : null;
	}
}
