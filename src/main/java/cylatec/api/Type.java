package cylatec.api;

import net.minecraft.util.ResourceLocation;

/**
 * A named selection of the radial menus (beams, visors). The id doubles as the upgrade key on the
 * item that offers it.
 */
public abstract class Type
{
	/** The id, the very string given to the constructor. */
	public final String ID;
	/** The radial-menu icon. */
	public ResourceLocation icon;

	protected Type(String id)
	{
		this.ID = id;
		// The icon path follows from the id: "wave" gives mc3:textures/gui/wave.png. The field is
		// not final and can be replaced afterwards.
		this.icon = new ResourceLocation("mc3", "textures/gui/" + id + ".png");
	}
}
