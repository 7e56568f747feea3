/*
 * Display settings for a list item: background, icon drawable and resource id, text and colour,
 * title, subtitle, selection, level, position, padding and margin.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

public interface ItemStyle {
    Drawable getBackground();

    /**
     * Needs a FragmentActivity to build the click listener, whereas getSubtitleText and
     * isVisibleIn take a plain Context.
     */
    View.OnClickListener getClickListener(androidx.fragment.app.FragmentActivity activity);

    Drawable getIcon();

    int getIconRes();

    int getLevel();

    int getPosition();

    String getSubtitleText(Context context);

    int getTextColor();

    String getTitle();

    boolean isSelected();

    boolean isVisibleIn(Context context);

    void setHint(String hint);

    void setMargin(int margin);

    void setPadding(int padding);

    void setSelected(boolean selected);

    void setSubtitle(String subtitle);

    void setTextColor(int color);
}
