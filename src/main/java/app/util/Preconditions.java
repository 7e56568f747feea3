/*
 * checkNotNull returns its argument unchanged after Objects.requireNonNull, which throws
 * NullPointerException on null.
 */
package app.util;

import java.util.Objects;

public class Preconditions {
    public static <T> T checkNotNull(T value) {
        Objects.requireNonNull(value);
        return value;
    }
}
