/*
 * Galaxy entry that registers itself with MetroidGalaxyRegistry when constructed and is drawn as a
 * motionless icon at (0.49, 0.54) with size 0.025.
 */
package cylatec.planets.milkyway;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import cylatec.api.MetroidGalaxy;
import cylatec.api.MetroidGalaxyRegistry;

import net.minecraft.util.ResourceLocation;

public class MilkyWay extends MetroidGalaxy {
	
	private static final ResourceLocation milkyway = new ResourceLocation("mc3:textures/gui/galaxies/milkyway.png");

	public MilkyWay() {
		super("mc3.milkyway","Milky Way Galaxy");
		// Each construction calls addElement, so building a second MilkyWay hands a second
		// instance to the registry.
		MetroidGalaxyRegistry.addElement(this);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double startx(float partial){
		// partial is ignored because the position is constant.
		return 0.49;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double starty(float partial){
		return 0.54;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public double size(float partial){
		return 0.025;
	}

	@Override
	public ResourceLocation icon(){
		return milkyway;
	}
}
