/*
 * A screen of sections exposing its data source, feed model, name and section list, with menu
 * inflation, pause, resume and reload.
 */
package app.ui;

import android.view.Menu;

import java.util.List;

import data.DataSource;

import feed.FeedModel;

public interface SectionsScreen {
    DataSource getDataSource();

    FeedModel getFeedModel();

    String getSectionName();

    List<SectionItem> getSections();

    void inflateMenu(Menu menu);

    void onPause();

    void onResume();

    void reload();
}
