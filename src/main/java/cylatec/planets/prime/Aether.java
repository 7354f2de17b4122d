/*
 * Defines Aether as a galaxy planet registered through MetroidGalaxyRegistry and tied to dimension
 * CommonProxy.aetherdim, with a fixed GUI position and size. Unlike the non-visitable planets it
 * keeps MetroidPlanet's canBeVisted and playerHere, and extends teleportPlayerHere with
 * server-side follow-ups.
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

public class Aether extends MetroidPlanet {
	private final static ResourceLocation aether = new ResourceLocation("mc3:textures/gui/planets/aether.png");

	public Aether() {
		super("mc3.aether", "Aether", CommonProxy.aetherdim);
		MetroidGalaxyRegistry.addElement(this);
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		return 0.34;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.28;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.14;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return aether;
	}
	
	@Override
	public void teleportPlayerHere(EntityPlayerMP player) {
		// The base teleport runs first; the Achievements.aether entry and the music reset packet
		// sent to this player follow only after it returns.
		super.teleportPlayerHere(player);
		player.func_71064_a(Achievements.aether, 1);
		Main.network.sendTo(new MetroidMusicResetPacket(), player);
	}
}
