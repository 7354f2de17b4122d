package cylatec.compat.tconstruct;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * Client-only texture of one of this mod's Tinkers' Construct tool materials. Once registered, it
 * adds the material's icon, named as the material's render mapping names it ("tinker:" and the
 * lower-case material name), to the item atlas each time that atlas is stitched.
 */
@SideOnly(Side.CLIENT)
public class TConstructMaterialTexture
{
	private final String icon;

	public TConstructMaterialTexture(String materialName)
	{
		// For example, material "Phazon" gives "tinker:phazon". Lower-casing keeps the name equal
		// to the one the render mapping uses.
		this.icon = "tinker:" + materialName.toLowerCase();
	}

	/** Starts listening for texture stitching on the Forge bus. */
	public void register()
	{
		// Until this is called, stitching never adds the icon.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onTextureStitch(TextureStitchEvent.Pre event)
	{
		// Texture type 1 is the item atlas, where tool parts take their icons from.
		if (event.map.func_130086_a() == 1)
		{
			// Added in the Pre event, so the icon is on the atlas before stitching lays it out.
			event.map.func_94245_a(icon);
		}
	}
}
