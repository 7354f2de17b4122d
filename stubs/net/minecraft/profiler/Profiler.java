// Stand-in for net.minecraft.profiler.Profiler: section timing (records nothing here).
package net.minecraft.profiler;

/**
 * Has no section methods here, unlike the real class.
 */
public class Profiler
{
}
