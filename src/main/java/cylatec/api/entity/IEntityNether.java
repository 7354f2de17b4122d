package cylatec.api.entity;

/**
 * A mob that decides whether the Nether's heat hurts it.
 */
public interface IEntityNether
{
	/**
	 * True when the Nether's heat should hurt this mob.
	 */
	boolean takeDamageInNether();
}
