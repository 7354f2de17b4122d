// Stand-in for cpw.mods.fml.common.ModContainer: one loaded mod.
package cpw.mods.fml.common;

public interface ModContainer
{
	String getModId();

	String getName();

	String getVersion();

	Object getMod();
}
