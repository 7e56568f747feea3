/*
 * Runtime-retained parameter annotation with a required value string and an encoded flag that is
 * false unless set explicitly.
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
public @interface EncodedNamedParam {
    boolean encoded() default false;

    String value();
}
