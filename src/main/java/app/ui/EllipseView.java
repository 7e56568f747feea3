/*
 * Exposes a view together with a setter for its ellipse size.
 */
package app.ui;

import android.view.View;

public interface EllipseView {
    View getView();

    void setEllipseSize(int size);
}
