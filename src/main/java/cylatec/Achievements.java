/*
 * Builds the achievement tree and registers it as one achievement page. The static fields stay
 * null until init assigns them; each Achievement gets a stat id, a name, a column and row on the
 * page, an icon taken from Main, and a parent. Three branches grow from the root chozo: beams and
 * their charge combos at positive columns, suits at negative rows, and generator, ship and worlds
 * at positive rows. Every achievement passes through func_75971_g, and some also pass through
 * func_75987_b.
 */
package cylatec;

import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

public class Achievements
{
	public static Achievement chozo;
	public static Achievement powerbeam;
	public static Achievement missile;
	public static Achievement wavebeam;
	public static Achievement icebeam;
	public static Achievement plasmabeam;
	public static Achievement darkbeam;
	public static Achievement lightbeam;
	public static Achievement annihilatorbeam;
	public static Achievement supermissile;
	public static Achievement wavebuster;
	public static Achievement icespreader;
	public static Achievement flamethrower;
	public static Achievement darkburst;
	public static Achievement sunburst;
	public static Achievement sonicboom;
	public static Achievement powersuit;
	public static Achievement varia;
	public static Achievement gravity;
	public static Achievement phazon;
	public static Achievement dark;
	public static Achievement light;
	public static Achievement ped;
	public static Achievement hazard;
	public static Achievement generator;
	public static Achievement ship;
	public static Achievement talloniv;
	public static Achievement aether;
	public static Achievement darkaether;
	
	/**
	 * Statement order matters because each constructor reads its parent field. A parent must be
	 * assigned before any of its children, or the child gets a null parent. Main's icon fields are
	 * read here too, so they must be set before init runs.
	 */
	public static void init()
	{
		// The root has no parent and sits at column 0, row 0; every other achievement descends
		// from it.
		chozo = new Achievement("achievement.chozo", "chozo", 0, 0, Main.chozoCompound, null).func_75971_g();
		powerbeam = new Achievement("achievement.beam", "beam", 2, 0, Main.beam, chozo).func_75971_g();
		// Beam unlocks fill column 4, one per row from -3 to 3, with missile on row 0 beside its
		// parent.
		missile = new Achievement("achievement.missile", "missile", 4, 0, Main.missile, powerbeam).func_75971_g();
		wavebeam = new Achievement("achievement.wavebeam", "wavebeam", 4, -1, Main.waveUpgrade, powerbeam).func_75971_g();
		icebeam = new Achievement("achievement.icebeam", "icebeam", 4, -2, Main.iceUpgrade, powerbeam).func_75971_g();
		plasmabeam = new Achievement("achievement.plasmabeam", "plasmabeam", 4, -3, Main.plasmaUpgrade, powerbeam).func_75971_g();
		darkbeam = new Achievement("achievement.darkbeam", "darkbeam", 4, 1, Main.darkUpgrade, powerbeam).func_75971_g();
		lightbeam = new Achievement("achievement.lightbeam", "lightbeam", 4, 2, Main.lightUpgrade, powerbeam).func_75971_g();
		annihilatorbeam = new Achievement("achievement.annihilatorbeam", "annihilatorbeam", 4, 3, Main.annihilatorUpgrade, powerbeam).func_75971_g();
		// Each charge combo sits at column 6 on the same row as the unlock it requires, e.g.
		// wavebuster at (6, -1) after wavebeam at (4, -1). Among the beam entries, only the combos
		// get func_75987_b.
		supermissile = new Achievement("achievement.supermissile", "supermissile", 6, 0, Main.superMissileUpgrade, missile).func_75987_b().func_75971_g();
		wavebuster = new Achievement("achievement.wavebuster", "wavebuster", 6, -1, Main.wavebusterUpgrade, wavebeam).func_75987_b().func_75971_g();
		icespreader = new Achievement("achievement.icespreader", "icespreader", 6, -2, Main.iceSpreaderUpgrade, icebeam).func_75987_b().func_75971_g();
		flamethrower = new Achievement("achievement.flamethrower", "flamethrower", 6, -3, Main.flamethrowerUpgrade, plasmabeam).func_75987_b().func_75971_g();
		darkburst = new Achievement("achievement.darkburst", "darkburst", 6, 1, Main.darkBurstUpgrade, darkbeam).func_75987_b().func_75971_g();
		sunburst = new Achievement("achievement.sunburst", "sunburst", 6, 2, Main.sunBurstUpgrade, lightbeam).func_75987_b().func_75971_g();
		sonicboom = new Achievement("achievement.sonicboom", "sonicboom", 6, 3, Main.sonicBoomUpgrade, annihilatorbeam).func_75987_b().func_75971_g();
		// Power suit is at row -2 and varia at row -4. Varia then splits into three two-step lines
		// on rows -4, -5 and -6, and only the last step of each line gets func_75987_b.
		powersuit = new Achievement("achievement.powersuit", "powersuit", 0, -2, Main.powerSuitHelmet, chozo).func_75971_g();
		varia = new Achievement("achievement.varia", "varia", 0, -4, Main.variaUpgrade, powersuit).func_75971_g();
		gravity = new Achievement("achievement.gravity", "gravity", 2, -4, Main.gravityUpgrade, varia).func_75971_g();
		phazon = new Achievement("achievement.phazon", "phazon", 4, -4, Main.phazonUpgrade, gravity).func_75987_b().func_75971_g();
		dark = new Achievement("achievement.dark", "dark", 2, -5, Main.darkSuitUpgrade, varia).func_75971_g();
		light = new Achievement("achievement.light", "light", 4, -5, Main.lightSuitUpgrade, dark).func_75987_b().func_75971_g();
		ped = new Achievement("achievement.ped", "ped", 2, -6, Main.pedUpgrade, varia).func_75971_g();
		hazard = new Achievement("achievement.hazard", "hazard", 4, -6, Main.hazardUpgrade, ped).func_75987_b().func_75971_g();
		// Generator leads to ship, which leads to both talloniv and aether; darkaether follows
		// aether.
		generator = new Achievement("achievement.generator", "generator", 0, 2, Main.generator, chozo).func_75971_g();
		ship = new Achievement("achievement.ship", "ship", 0, 4, Main.ship, generator).func_75971_g();
		talloniv = new Achievement("achievement.talloniv", "talloniv", 2, 4, Main.phazon, ship).func_75971_g();
		aether = new Achievement("achievement.aether", "aether", 2, 5, Main.lightportal, ship).func_75971_g();
		darkaether = new Achievement("achievement.darkaether", "darkaether", 4, 5, Main.darkportal, aether).func_75971_g();
		// An achievement appears on the page only if it is both assigned above and listed here.
		// The array order differs from creation order: missile follows annihilatorbeam.
		AchievementPage.registerAchievementPage(new AchievementPage("Metroid Cubed 3", new Achievement[]{chozo, powerbeam, wavebeam, icebeam, plasmabeam, darkbeam, lightbeam, annihilatorbeam, missile, supermissile, wavebuster, icespreader, flamethrower, darkburst, sunburst, sonicboom, powersuit, varia, gravity, phazon, dark, light, ped, hazard, generator, ship, talloniv, aether, darkaether}));
	}
}
