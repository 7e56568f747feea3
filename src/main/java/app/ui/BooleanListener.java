/*
 * Callback reporting a boxed Boolean, so implementers may receive null.
 */
package app.ui;

public interface BooleanListener {
    void onChanged(Boolean value);
}
