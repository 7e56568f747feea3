/*
 * Single-method check reporting whether something is enabled.
 */
package app.ui;

public interface FlagProvider {
    boolean isEnabled();
}
