// Stand-in for net.minecraft.client.shader.Framebuffer: no members here; the coremod adds its framebufferTexture2 field.
package net.minecraft.client.shader;

public class Framebuffer
{
}
