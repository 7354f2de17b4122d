package cylatec.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The top-level elements of the navigation map, in insertion order.
 */
public class MetroidGalaxyRegistry
{
	private static final List<MetroidShipGuiElement> elements = new ArrayList<MetroidShipGuiElement>();

	public static void addElement(MetroidShipGuiElement element)
	{
		// There is no duplicate check; an element added twice is listed twice.
		elements.add(element);
	}

	public static MetroidShipGuiElement getElement(int index)
	{
		// Throws for an index out of range, unlike getElement(String), which returns null.
		return elements.get(index);
	}

	/** The element with this id, or null. */
	public static MetroidShipGuiElement getElement(String id)
	{
		for (MetroidShipGuiElement element : elements)
			if (element.id.equals(id)) return element;
		return null;
	}

	public static int registeredElements()
	{
		return elements.size();
	}

	public static boolean hasElement(MetroidShipGuiElement element)
	{
		return elements.contains(element);
	}
}
