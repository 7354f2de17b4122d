// Stand-in for net.minecraft.entity.IEntityLivingData: data shared by a group of mobs spawned together.
package net.minecraft.entity;

public interface IEntityLivingData
{
}
