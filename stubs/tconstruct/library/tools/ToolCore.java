// Stand-in for tconstruct.library.tools.ToolCore: a Tinkers' tool; its parts' material ids are in the NBT compound "InfiTool".
package tconstruct.library.tools;

import net.minecraft.item.Item;

public class ToolCore extends Item
{
}
