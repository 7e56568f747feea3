/*
 * Turns either a JSONArray or a JSONObject into a list of FeedItem.
 */
package app.ui;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import data.FeedItem;

public interface JsonParser {
    List<FeedItem> parseArray(JSONArray array);

    List<FeedItem> parseObject(JSONObject object);
}
