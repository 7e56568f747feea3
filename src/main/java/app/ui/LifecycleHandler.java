/*
 * Adds nothing to the lifecycle callbacks it extends.
 */
package app.ui;

public interface LifecycleHandler extends LifecycleCallbacks {
}
