/*
 * Swaps the built-in map moon for a MoonGC bound to Galacticraft's moon dimension ID. It also lets
 * the client check the player's armor slot 3 for Metroid armor, to decide whether to skip the
 * oxygen overlay and the frequency module.
 */
package cylatec.compat.galacticraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.armor.MetroidArmorHelper;

import micdoodle8.mods.galacticraft.core.util.ConfigManagerCore;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;

public class GalacticraftCoreCompat {

	public static int moonID;
	public static MoonGC moon;
	
	public static void runCompat() {
		// The ID comes from Galacticraft's own config, so the map entry points at that mod's
		// dimension.
		moonID = ConfigManagerCore.idDimensionMoon;
		// The old moon is removed first because the MoonGC constructor adds itself to milkyway;
		// otherwise the map would list two moons.
		ShipGuiElements.milkyway.removePlanet(ShipGuiElements.moon);
		ShipGuiElements.moon = null;
		moon = new MoonGC(moonID);
	}
	
	@SideOnly(Side.CLIENT)
	public static boolean skipOxygenOverlay() {
		return MetroidArmorHelper.isMetroidArmor(Minecraft.func_71410_x().field_71439_g.func_82169_q(3));
	}
	
	@SideOnly(Side.CLIENT)
	public static boolean skipFrequencyModule() {
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		// Returns false when there is no client player yet, instead of reading armor.
		return (player!=null && MetroidArmorHelper.isMetroidArmor(player.func_82169_q(3)));
	}
}
