/*
 * Adds no methods beyond the lifecycle callbacks it inherits.
 */
package app.ui;

public interface PageCallbacks extends LifecycleCallbacks {
}
