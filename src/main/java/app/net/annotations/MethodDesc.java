/*
 * Runtime-retained method annotation carrying one string value that defaults to empty when the use
 * site omits it.
 */
package app.net.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodDesc {
    String value() default "";
}
