// Stand-in for net.minecraft.util.IIcon: a texture handle; nothing is drawn here.
package net.minecraft.util;

public interface IIcon
{
	/** getMinU */
	float func_94209_e();

	/** getMaxU */
	float func_94212_f();

	/** getMinV */
	float func_94206_g();

	/** getMaxV */
	float func_94210_h();
}
