// Stand-in for net.minecraft.entity.player.PlayerCapabilities: what the player may do (game mode).
package net.minecraft.entity.player;

public class PlayerCapabilities
{
	public boolean field_75100_b;
	public boolean field_75098_d;
}
