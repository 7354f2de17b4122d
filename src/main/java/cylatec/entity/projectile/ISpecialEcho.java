/*
 * Marks types that answer doesEcho with a boolean flag.
 */
package cylatec.entity.projectile;

public interface ISpecialEcho {
	public boolean doesEcho();
}
