/*
 * Host exposing context, title, visibility, navigator and the current section selection, which it
 * can also replace.
 */
package app.ui;

import android.content.Context;

import model.SectionSelection;

import navigation.NavTarget;

public interface FragmentHost {
    SectionSelection getCurrentSelection();

    Context getContext();

    CharSequence getTitle();

    /**
     * Despite the name, this returns a FragmentActivity rather than a FragmentManager.
     */
    androidx.fragment.app.FragmentActivity getSupportFragmentManager();

    NavTarget getNavigator();

    boolean isVisible();

    void setSelection(SectionSelection sectionSelection);
}
