// Stand-in for net.minecraft.potion.PotionEffect: an active status effect with its duration, amplifier and Forge's curative items.
package net.minecraft.potion;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class PotionEffect
{
	private final int field_76462_a;
	private int field_76460_b;
	private int field_76461_c;
	/** Forge: the items that end the effect when consumed (milk by default). */
	private List<ItemStack> curativeItems;

	public PotionEffect(int id, int duration, int amplifier)
	{
		this.field_76462_a = id;
		this.field_76460_b = duration;
		this.field_76461_c = amplifier;
		this.curativeItems = new ArrayList<ItemStack>();
		Item milk = (Item) Item.field_150901_e.func_82594_a("milk_bucket");
		if (milk != null)
			this.curativeItems.add(new ItemStack(milk));
	}

	public PotionEffect(PotionEffect other)
	{
		this.field_76462_a = other.field_76462_a;
		this.field_76460_b = other.field_76460_b;
		this.field_76461_c = other.field_76461_c;
		this.curativeItems = new ArrayList<ItemStack>(other.curativeItems);
	}

	public int func_76456_a()
	{
		return this.field_76462_a;
	}

	public int func_76459_b()
	{
		return this.field_76460_b;
	}

	public int func_76458_c()
	{
		return this.field_76461_c;
	}

	/** The potion's name key. */
	public String func_76453_d()
	{
		Potion potion = Potion.field_76425_a[this.field_76462_a];
		return potion == null ? "potion." + this.field_76462_a : potion.func_76393_a();
	}

	/**
	 * Merges a new effect of the same id into this one: a higher amplifier replaces amplifier and duration, the same
	 * amplifier keeps the longer duration.
	 */
	public void func_76452_a(PotionEffect other)
	{
		if (other.field_76461_c > this.field_76461_c)
		{
			this.field_76461_c = other.field_76461_c;
			this.field_76460_b = other.field_76460_b;
		}
		else if (other.field_76461_c == this.field_76461_c && this.field_76460_b < other.field_76460_b)
			this.field_76460_b = other.field_76460_b;
	}

	/** One tick of the effect on the entity; false once it has run out. */
	public boolean func_76455_a(EntityLivingBase entity)
	{
		// Only counts down here; the real method also applies the potion to the entity when it is
		// due.
		if (this.field_76460_b > 0)
			--this.field_76460_b;
		return this.field_76460_b > 0;
	}

	public void setCurativeItems(List<ItemStack> items)
	{
		this.curativeItems = items;
	}

	@Override
	public String toString()
	{
		// The real one leaves out the " x " part at amplifier 0.
		return this.func_76453_d() + " x " + (this.field_76461_c + 1) + ", Duration: " + this.field_76460_b;
	}
}
