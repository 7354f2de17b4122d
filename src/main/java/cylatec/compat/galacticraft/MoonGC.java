package cylatec.compat.galacticraft;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.ShipGuiElements;
import cylatec.api.MetroidPlanet;
import cylatec.planets.milkyway.Earth;

import net.minecraft.util.ResourceLocation;

public class MoonGC extends MetroidPlanet {

	private static final ResourceLocation moon = new ResourceLocation("mc3:textures/gui/planets/moon.png");
	// orbital rotation per tick around the earth, in radians
	public static final double rpt = 0.01308996938995747;
	
	public double rot;
	
	public MoonGC(int dimension) {
		super("mc3.moon", "Moon", dimension);
		ShipGuiElements.milkyway.addPlanet(this);
	}
	
	// position follows the earth's orbit plus the moon's own orbit around it
	@SideOnly(Side.CLIENT)
	public double startx(float partial) {
		// Interpolating with Earth.rpt, the earth's own per-tick step, keeps the moon from drifting
		// away from the earth between ticks. It works out to about 5844 ticks per solar orbit. The
		// moon circles at radius 0.03 around a point 0.175 from (0.499, 0.499).
		return 0.499 + 0.175 * Math.cos ((ShipGuiElements.earth.rot + (partial*Earth.rpt))) + 0.03 * Math.cos(rot+ (partial*rpt));
	}

	@SideOnly(Side.CLIENT)
	public double starty(float partial) {
		return 0.499 + 0.175 * Math.sin ((ShipGuiElements.earth.rot + (partial*Earth.rpt))) + 0.03 * Math.sin(rot+ (partial*rpt));
	}

	@SideOnly(Side.CLIENT)
	public double size(float partial) {
		return 0.002D;
	}

	@SideOnly(Side.CLIENT)
	public void guiTick() {
		rot += rpt;
	}

	@SideOnly(Side.CLIENT)
	public ResourceLocation icon() {
		return moon;
	}

}
