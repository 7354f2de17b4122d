/*
 * Static pass-throughs that forward length and height to func_70105_a and an id and flag to
 * func_70052_a, and read a living entity's field_110153_bc and field_70703_bu.
 */
package net.minecraft.entity;

public class MC3EntityHelper {
	
	public static void setSize(Entity entity, float length, float height) {
		entity.func_70105_a(length, height);
	}
	
	public static float getLastDamage(EntityLivingBase entity) {
		return entity.field_110153_bc;
	}
	
	public static boolean isJumping(EntityLivingBase entity) {
		return entity.field_70703_bu;
	}
	
	public static void setFlag(Entity entity, int id, boolean flag) {
		entity.func_70052_a(id, flag);
	}
}
