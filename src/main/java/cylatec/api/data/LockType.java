package cylatec.api.data;

/**
 * How a target may be locked onto: not at all, or normally.
 */
public enum LockType
{
	/**
	 * The lock-on key may not target this with that visor.
	 */
	NONE,
	NORMAL
}
