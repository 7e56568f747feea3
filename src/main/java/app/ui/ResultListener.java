/*
 * Receives either a text message or a string-to-string parameter map.
 */
package app.ui;

import java.util.Map;

public interface ResultListener {
    void onMessage(String message);

    void onParams(Map<String, String> params);
}
