// Stand-in for net.minecraft.util.ResourceLocation: a "domain:path" name of a resource.
package net.minecraft.util;

public class ResourceLocation
{
	private final String domain;
	private final String path;

	public ResourceLocation(String domain, String path)
	{
		this.domain = domain.toLowerCase();
		this.path = path;
	}

	/**
	 * "mc3:textures/x.png" gives domain mc3; a name without a colon is in the minecraft domain.
	 */
	public ResourceLocation(String name)
	{
		int i = name.indexOf(':');
		this.domain = i < 0 ? "minecraft" : name.substring(0, i).toLowerCase();
		this.path = i < 0 ? name : name.substring(i + 1);
	}

	public String func_110624_b()
	{
		return this.domain;
	}

	public String func_110623_a()
	{
		return this.path;
	}

	@Override
	public String toString()
	{
		return this.domain + ":" + this.path;
	}

	@Override
	public boolean equals(Object o)
	{
		return o instanceof ResourceLocation && o.toString().equals(this.toString());
	}

	@Override
	public int hashCode()
	{
		return this.toString().hashCode();
	}
}
