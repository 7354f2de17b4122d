package cylatec;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The other mods present in a test's launch, by mod id, as the launcher's --with: "TConstruct,GalacticraftCore".
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface With
{
	/**
	 * Comma-separated mod ids, read from the test class at runtime.
	 */
	String value();
}
