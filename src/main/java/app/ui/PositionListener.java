/*
 * Callback receiving a single int position.
 */
package app.ui;

public interface PositionListener {
    void onPosition(int position);
}
