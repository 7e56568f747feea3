/*
 * Lifecycle hooks for implementers, each defaulting to a no-op, so they override only what they
 * need; the nested enum names these events plus back.
 */
package app.ui;

import android.os.Bundle;

public interface LifecycleCallbacks {

    public enum LifecycleEvent {
        create,
        restore,
        save,
        stop,
        start,
        restart,
        back,
        resume,
        pause,
        destroy
    }

    default void onCreate(Bundle bundle) {
    }

    default void onDestroy() {
    }

    default void onPause() {
    }

    default void onResume() {
    }

    default void onStop() {
    }

    default void onRestart() {
    }

    default void onRestoreState(Bundle bundle) {
    }

    default void onStart() {
    }

    default void onSaveState(Bundle bundle) {
    }

    /**
     * Defaults to false, so implementers that leave it alone report the back press as not
     * consumed.
     */
    default boolean consumeBack() {
        return false;
    }
}
