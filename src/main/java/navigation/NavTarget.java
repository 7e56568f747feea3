package navigation;

import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A destination in the app, addressed by URL. Paths are tied to activities with
 * {@link #registerActivity(String, String)}.
 */
public class NavTarget {
    private static final Map<String, String> ACTIVITIES = new ConcurrentHashMap<>();

    private final String url;
    private int id;
    private String title;
    private JSONObject options;

    public NavTarget(String url) {
        this.url = url;
    }

    public static void registerActivity(String path, String className) {
        ACTIVITIES.put(path, className);
    }

    /** The class name of the activity registered for the path, or null. */
    public static String activityFor(String path) {
        return path == null ? null : ACTIVITIES.get(path);
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JSONObject getOptions() {
        return options;
    }

    public void setOptions(JSONObject options) {
        this.options = options;
    }
}
