/*
 * Receives a changed flag, the text and a submitted flag.
 */
package app.ui;

public interface TextListener {
    void onTextChanged(boolean changed, String text, boolean submitted);
}
