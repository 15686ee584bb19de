package work.guigen.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Marks a type whose API is not settled yet and may change.
 */
@Documented
@Target(ElementType.TYPE)
public @interface Unstable {
}
