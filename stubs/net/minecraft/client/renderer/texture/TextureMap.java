// Stand-in for net.minecraft.client.renderer.texture.TextureMap: the block/item atlas; hands out plain named icons.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister
{
	/** locationBlocksTexture */
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	/** Host: the icons handed out, by name. */
	public final Map<String, IIcon> icons = new HashMap<String, IIcon>();
	private final int textureType;

	/** An atlas of blocks (type 0) or items (type 1). */
	public TextureMap(int textureType)
	{
		this.textureType = textureType;
	}

	/** getTextureType */
	public int func_130086_a()
	{
		return this.textureType;
	}

	/** registerIcon: one icon per name. */
	public IIcon func_94245_a(String name)
	{
		// A null name becomes a map key here; the game's TextureMap throws
		// IllegalArgumentException.
		IIcon icon = this.icons.get(name);
		if (icon == null)
		{
			icon = new Icon(name);
			this.icons.put(name, icon);
		}
		return icon;
	}

	/** A plain icon that only knows its name; with no atlas built, it spans the whole texture. */
	private static class Icon implements IIcon
	{
		private final String name;

		Icon(String name)
		{
			this.name = name;
		}

		public float func_94209_e()
		{
			return 0F;
		}

		public float func_94212_f()
		{
			return 1F;
		}

		public float func_94206_g()
		{
			return 0F;
		}

		public float func_94210_h()
		{
			return 1F;
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
