/*
 * Single check answering whether something is ready.
 */
package app.ui;

public interface ReadyCheck {
    boolean isReady();
}
