// Stand-in for exnihilo.registries.SieveRegistry: what sieving a block can give.
package exnihilo.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class SieveRegistry
{
	/** Every registered drop, in the order registered. */
	public static final List<SiftReward> rewards = new ArrayList<SiftReward>();

	/** Sieving the source block (with that meta) may give the item; a higher rarity makes it rarer. */
	public static void register(Block source, int sourceMeta, Item output, int outputMeta, int rarity)
	{
		rewards.add(new SiftReward(source, sourceMeta, output, outputMeta, rarity));
	}

	/** One sieve drop. */
	public static class SiftReward
	{
		public final Block source;
		public final int sourceMeta;
		public final Item item;
		public final int meta;
		public final int rarity;

		public SiftReward(Block source, int sourceMeta, Item item, int meta, int rarity)
		{
			this.source = source;
			this.sourceMeta = sourceMeta;
			this.item = item;
			this.meta = meta;
			this.rarity = rarity;
		}
	}
}
