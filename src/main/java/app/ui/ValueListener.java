/*
 * Generic callback receiving a boxed Boolean flag, which may be null, and a typed value.
 */
package app.ui;

public interface ValueListener<T> {
    void onValue(Boolean flag, T value);
}
