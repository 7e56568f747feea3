/*
 * Compares a favorite status against a data source, returning an int result.
 */
package app.ui;

import data.DataSource;

import model.FavoriteStatus;

public interface ItemComparator {
    int compare(FavoriteStatus favoriteStatus, DataSource dataSource);
}
