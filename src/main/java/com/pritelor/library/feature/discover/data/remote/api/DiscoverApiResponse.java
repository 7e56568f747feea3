/*
 * Moshi binds the JSON of one discover screen onto these public fields: the screen's own data,
 * then each container with its optional action and image. Fields marked with @Json take the
 * snake_case JSON names, and the rest match their keys as written. The Integer fields are boxed,
 * so a missing number stays null instead of becoming 0.
 */
package com.pritelor.library.feature.discover.data.remote.api;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * A discover screen as the discover-sequence endpoint sends it: the screen and its containers.
 */
public class DiscoverApiResponse {
    public String id;
    public String name;
    @Json(name = "start_time") public String startTime;
    /**
     * Stays null when the JSON has no containers key.
     */
    public List<Container> containers;

    public static class Container {
        public String id;
        public String type;
        public String title;
        public String subtitle;
        @Json(name = "sort_order") public Integer sortOrder;
        @Json(name = "max_visible_count") public Integer maxVisibleCount;
        @Json(name = "object_type") public String objectType;
        @Json(name = "object_subtype") public String objectSubtype;
        @Json(name = "details_display_type") public String detailsDisplayType;
        public String source;
        @Json(name = "time_frame") public String timeFrame;
        @Json(name = "background_color") public String backgroundColor;
        @Json(name = "list_id") public String listId;
        public Action action;
        public Image image;
    }

    public static class Action {
        public String title;
        public String link;
    }

    public static class Image {
        public String url;
        public Integer width;
        public Integer height;
    }
}
