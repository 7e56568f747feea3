/*
 * Runtime-retained parameter annotation with an encoding defaulting to "binary" and a value
 * defaulting to the empty string.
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
public @interface EncodingParam {
    String encoding() default "binary";

    String value() default "";
}
