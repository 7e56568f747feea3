/*
 * Queue of favorite entries that can add, remove or clear them, hand out a Request by key, and
 * notify listeners with the collection.
 */
package app.ui;

import java.util.Collection;

import requests.Request;

public interface ItemQueue {
    /**
     * Listeners are added and removed through the matching pair of methods.
     */
    void addListener(CollectionListener collectionListener);

    void clearItems();

    void enqueue(FavoriteEntry favoriteEntry);

    Collection<FavoriteEntry> getItems();

    Request getRequest(String key);

    boolean isEmpty();

    void removeItem(FavoriteEntry favoriteEntry);

    void removeListener(CollectionListener collectionListener);
}
