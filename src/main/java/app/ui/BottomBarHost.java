/*
 * Lifecycle-aware host that owns a bottom bar view, its adapter and attachment into a parent
 * ViewGroup.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.xomodigital.azimov.view.BottomBarView;

public interface BottomBarHost extends LifecycleCallbacks {
    void attachView(ViewGroup viewGroup);

    BaseAdapter getAdapter();

    View getBottomBar();

    void setBottomBar(BottomBarView bottomBarView);
}
