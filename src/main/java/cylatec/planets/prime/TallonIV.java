/*
 * Defines Tallon IV as a galaxy planet registered through MetroidGalaxyRegistry and tied to
 * dimension CommonProxy.tallonivdim, with a fixed GUI position and size. It keeps MetroidPlanet's
 * canBeVisted and playerHere and extends teleportPlayerHere; it is the same pattern as Aether with
 * its own achievement and dimension.
 */
package cylatec.planets.prime;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.Achievements;
import cylatec.CommonProxy;
import cylatec.Main;
import cylatec.api.MetroidGalaxyRegistry;
import cylatec.api.MetroidPlanet;
import cylatec.networking.MetroidMusicResetPacket;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;

public class TallonIV extends MetroidPlanet {
	private final static ResourceLocation tallonIV = new ResourceLocation("mc3:textures/gui/planets/talloniv.png");

	public TallonIV() {
		super("mc3.talloniv", "Tallon IV", CommonProxy.tallonivdim);
		MetroidGalaxyRegistry.addElement(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		return 0.08;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.26;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.15;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return tallonIV;
	}
	
	@Override
	public void teleportPlayerHere(EntityPlayerMP player) {
		// The base teleport must run first; only then are Achievements.talloniv with amount 1
		// passed to the player and a MetroidMusicResetPacket sent to that same player over
		// Main.network.
		super.teleportPlayerHere(player);
		player.func_71064_a(Achievements.talloniv, 1);
		Main.network.sendTo(new MetroidMusicResetPacket(), player);
	}
}
