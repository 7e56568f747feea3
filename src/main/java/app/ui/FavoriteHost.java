/*
 * Contract for an item that can be marked as a favorite, exposing its key, name, link, icon,
 * description, status and data source. It builds the favorite action and click listener and binds
 * a FavoriteView to a target.
 */
package app.ui;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.xomodigital.azimov.view.FavoriteView;

import data.DataSource;

import model.FavoriteStatus;

import navigation.FavoriteTarget;

public interface FavoriteHost {

    public interface ClickListener {
        void onClick();
    }

    /**
     * The ToggleListener passed here is the nested callback that receives the new favorite state
     * as a boolean.
     */
    FavoriteStatus createFavoriteAction(ToggleListener toggleListener, Activity activity, int id);

    View.OnClickListener createClickListener(androidx.fragment.app.FragmentActivity fragmentActivity, FavoriteView favoriteView);

    void bindFavorite(FavoriteTarget favoriteTarget, FavoriteView favoriteView);

    DataSource getDataModel();

    String getDescription();

    Drawable getIcon();

    String getKey();

    String getLink();

    String getName();

    FavoriteStatus getStatus();

    boolean isFavorite();

    boolean isShareable();

    /**
     * Takes the nested ClickListener, whose onClick has no arguments, rather than a
     * View.OnClickListener.
     */
    void setCancelListener(ClickListener clickListener);

    void setName(String name);

    public interface ToggleListener {
        void onToggled(boolean favorite);
    }
}
