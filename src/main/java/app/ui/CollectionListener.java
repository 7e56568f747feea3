/*
 * Callback handed the whole collection of favorite entries once they are loaded.
 */
package app.ui;

import java.util.Collection;

public interface CollectionListener {
    void onItemsLoaded(Collection<FavoriteEntry> collection);
}
