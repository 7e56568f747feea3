/*
 * Contract for the main screen, covering its activity, fragment managers, bottom sheet, fragment
 * creation, detail opening, page selection, loading flag, search visibility and title.
 */
package app.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import model.FragmentSpec;

import navigation.NavTarget;

import sheet.BottomSheet;

public interface MainScreen {
    Activity getActivity();

    /**
     * This FragmentActivity accessor and getFragmentManager below are separate methods with different return
     * types.
     */
    androidx.fragment.app.FragmentActivity getChildFragmentManager();

    BottomSheet getBottomSheet();

    Fragment createFragment(FragmentSpec fragmentSpec);

    FragmentManager getFragmentManager();

    /**
     * Returns a SelectionListener, which receives name and page-selection changes, whereas
     * FragmentHost.getNavigator returns a NavTarget.
     */
    SelectionListener getNavigator();

    boolean isBackEnabled();

    boolean isLoading();

    void openDetail(NavTarget navTarget, String tag);

    void resetScreen();

    /**
     * Paired with SelectionListener.onPageSelected, which takes the same kind of int page index.
     */
    void selectPage(int index);

    void setLoading(boolean loading);

    void setSearchVisible(boolean visible);

    void setTitle(CharSequence charSequence);
}
