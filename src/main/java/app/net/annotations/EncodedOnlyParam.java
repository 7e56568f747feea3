/*
 * Runtime-retained parameter marker holding only an encoded flag, which defaults to false, so
 * reflection can read it.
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
public @interface EncodedOnlyParam {
    boolean encoded() default false;
}
