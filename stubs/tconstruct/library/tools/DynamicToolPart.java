// Stand-in for tconstruct.library.tools.DynamicToolPart: a tool part item, its damage being the material id.
package tconstruct.library.tools;

import net.minecraft.item.Item;

public class DynamicToolPart extends Item
{
}
