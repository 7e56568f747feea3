/*
 * Receives a long time value and a changed flag.
 */
package app.ui;

public interface TimeListener {
    void onTimeChanged(long time, boolean changed);
}
