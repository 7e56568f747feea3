/*
 * Callback receiving the new position as an int.
 */
package app.ui;

public interface IndexListener {
    void onIndexChanged(int position);
}
