/*
 * Holder giving access to a fragment through a WeakReference, its hosting FragmentActivity, bottom
 * bar, navigator state and IBinder token, and accepting lifecycle callbacks.
 */
package app.ui;

import android.os.IBinder;

import androidx.fragment.app.Fragment;

import com.xomodigital.azimov.view.BottomBarView;

import java.lang.ref.WeakReference;

import navigation.NavTarget;

public interface FragmentHolder {
    void addCallbacks(LifecycleCallbacks callbacks);

    BottomBarView getBottomBar();

    /**
     * A WeakReference, so the fragment may already be cleared and get() can return null.
     */
    WeakReference<Fragment> getFragmentRef();

    androidx.fragment.app.FragmentActivity getHost();

    NavTarget getNavigatorState();

    IBinder getToken();

    void reset();
}
