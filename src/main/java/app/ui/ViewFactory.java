/*
 * Creates views from a layout id and a parent, and exposes the root view.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public interface ViewFactory {
    View createView(int layoutId, ViewGroup parent);

    View getRootView();
}
