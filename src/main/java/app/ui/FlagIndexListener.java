/*
 * Callback receiving a changed flag together with an index.
 */
package app.ui;

public interface FlagIndexListener {
    void onFlagIndex(boolean changed, int index);
}
