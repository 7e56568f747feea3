/*
 * A screen section that is also a LoaderManager callback for Cursor loads, so it receives its own
 * loader's events. It builds and binds its view, reports its visibility and expansion, and
 * serialises itself to JSON.
 */
package app.ui;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;

import androidx.loader.app.LoaderManager;

import org.json.JSONObject;

import cards.CardBinder;

public interface SectionItem extends LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * NOT_ATTACHED is a state of its own, distinct from HIDDEN.
     */
    public enum Visibility {
        VISIBLE,
        HIDDEN,
        NOT_ATTACHED
    }

    void bindTo(CardBinder cardBinder);

    View createView(ViewGroup viewGroup);

    String getHeader();

    long getId();

    String getName();

    Visibility getVisibility();

    boolean hasMore();

    boolean isExpanded();

    boolean isSelectable();

    void recycle();

    void refresh();

    void release();

    JSONObject toJson();
}
