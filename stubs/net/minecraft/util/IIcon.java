// Stand-in for net.minecraft.util.IIcon: a texture handle; nothing is drawn here.
package net.minecraft.util;

public interface IIcon
{
}
