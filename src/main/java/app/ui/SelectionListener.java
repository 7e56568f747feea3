/*
 * Receives name changes and page selections by int index.
 */
package app.ui;

public interface SelectionListener {
    void onNameChanged(String name);

    void onPageSelected(int index);
}
