/*
 * A keyed, named item whose favorite flag can be read and set.
 */
package app.ui;

public interface FavoriteEntry {
    String getKey();

    String getName();

    boolean isFavorite();

    void setFavorite(boolean favorite);
}
