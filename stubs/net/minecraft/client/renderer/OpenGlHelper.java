// Stand-in for net.minecraft.client.renderer.OpenGlHelper: forwards to the real LWJGL; reached only on drawing paths.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL14;
import org.lwjgl.opengl.GL20;

public class OpenGlHelper
{
	/** glBlendFunc with separate alpha factors */
	public static void func_148821_a(int srcFactor, int dstFactor, int srcFactorAlpha, int dstFactorAlpha)
	{
		// Always calls GL14 with no fallback, unlike the game.
		GL14.glBlendFuncSeparate(srcFactor, dstFactor, srcFactorAlpha, dstFactorAlpha);
	}

	/** glUniform1i */
	public static void func_153163_f(int location, int value)
	{
		GL20.glUniform1i(location, value);
	}
}
