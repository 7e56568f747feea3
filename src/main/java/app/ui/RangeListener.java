/*
 * Callback receiving a range bounded by two long values.
 */
package app.ui;

public interface RangeListener {
    void onRange(long from, long to);
}
