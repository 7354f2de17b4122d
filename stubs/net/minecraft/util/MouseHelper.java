// Stand-in for net.minecraft.util.MouseHelper: the mouse movement since the last tick (no mouse here).
package net.minecraft.util;

public class MouseHelper
{
	public int field_74377_a;
	public int field_74375_b;
}
