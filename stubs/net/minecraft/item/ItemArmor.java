// Stand-in for net.minecraft.item.ItemArmor: a piece of armour for slot type 0 (helmet) to 3 (boots).
package net.minecraft.item;

import net.minecraft.entity.Entity;

public class ItemArmor extends Item
{
	public final int field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;

	public ItemArmor(ItemArmor.ArmorMaterial material, int renderIndex, int armorType)
	{
		this.field_77880_c = renderIndex;
		this.field_77881_a = armorType;
		this.field_77879_b = material.func_78044_b(armorType);
		this.func_77656_e(material.func_78046_a(armorType));
		this.field_77777_bU = 1;
	}

	@Override
	public boolean isValidArmor(ItemStack stack, int armorType, Entity entity)
	{
		return this.field_77881_a == armorType;
	}

	/** What armour is made of. A class (not an enum) here, so that EnumHelper creates new ones with the constructor. */
	public static class ArmorMaterial
	{
		private final String name;
		private final int durability;
		private final int[] reductions;

		/** durability is multiplied per slot type (11, 16, 15, 13); reductions gives the armour points per slot type. */
		public ArmorMaterial(String name, int durability, int[] reductions, int enchantability)
		{
			// enchantability is not kept here, unlike Minecraft's material.
			this.name = name;
			this.durability = durability;
			this.reductions = reductions;
		}

		public int func_78046_a(int armorType)
		{
			return new int[] { 11, 16, 15, 13 }[armorType] * this.durability;
		}

		public int func_78044_b(int armorType)
		{
			return this.reductions[armorType];
		}

		@Override
		public String toString()
		{
			return this.name;
		}
	}
}
