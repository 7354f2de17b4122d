// Stand-in for net.minecraft.client.renderer.RenderBlocks: the block renderer handed to block render handlers; draws nothing.
package net.minecraft.client.renderer;

public class RenderBlocks
{
}
