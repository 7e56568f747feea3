/*
 * Combines selection callbacks with the lifecycle callbacks and their no-op defaults.
 */
package app.ui;

public interface FullLifecycleCallbacks extends SelectionListener, LifecycleCallbacks {
}
