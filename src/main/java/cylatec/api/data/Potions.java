package cylatec.api.data;

import net.minecraft.potion.Potion;

/**
 * The mod's status effects and their ids (set from the config).
 */
public class Potions
{
	/**
	 * Default ids, used until the config replaces them.
	 */
	public static int variaid = 24;
	public static int gravityid = 25;
	public static int phazonresistanceid = 26;
	public static int hyperid = 27;
	public static int darkresistanceid = 28;
	public static int corrupthyperid = 29;

	/**
	 * Null until assigned; read them only after the effects exist.
	 */
	public static Potion varia;
	public static Potion gravity;
	public static Potion phazonresistance;
	public static Potion hyper;
	public static Potion darkresistance;
	public static Potion corrupthyper;
}
