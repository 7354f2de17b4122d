// Stand-in for net.minecraft.client.entity.EntityClientPlayerMP: the player in the client world, moved by the held keys.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntityClientPlayerMP extends EntityPlayer
{
	private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");
	/** mc */
	public Minecraft field_71159_c;
	/** Host: the server's copy of this player. */
	public EntityPlayerMP serverPlayer;

	public EntityClientPlayerMP(Minecraft mc, World world, GameProfile profile)
	{
		super(world, profile);
		this.field_71159_c = mc;
	}

	/** getLocationSkin */
	public ResourceLocation func_110306_p()
	{
		// Always the default skin here; the game returns a downloaded skin once loaded.
		return SKIN;
	}

	/** onLivingUpdate: the sneak, sprint and jump keys held decide how the player moves. */
	@Override
	public void func_70636_d()
	{
		GameSettings settings = this.field_71159_c.field_71474_y;
		this.func_70095_a(settings.field_74311_E.func_151470_d());
		this.func_70031_b(settings.field_151444_V.func_151470_d());
		this.field_70703_bu = settings.field_74314_A.func_151470_d();
		super.func_70636_d();
	}
}
