/*
 * Runtime-retained marker for method parameters that carries a single encoded flag, false unless
 * set at the use site.
 */
package app.net.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface EncodedFlagParam {
    boolean encoded() default false;
}
