/*
 * Adapter over string items that can add, clear, look up by index or name, resize its count, and
 * build item views.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface ItemAdapter {
    void addItem(String item);

    void clear();

    /**
     * Builds an item view from a layout resource id and a state, reporting changes to the
     * BooleanListener.
     */
    View createItemView(Context context, int resId, int state, BooleanListener listener);

    int getCount();

    String getItemAt(int index);

    View getViewAt(int index);

    int indexOfItem(String name);

    void setCount(int count);

    void setItems(List<SectionItem> items);
}
