/*
 * Supplies a map location and zoom, requests permissions through an Activity, and accepts a map
 * callback.
 */
package app.ui;

import android.app.Activity;

import com.google.android.gms.maps.model.LatLng;

import maps.MapCallback;

public interface MapHost {
    LatLng getLocation();

    void requestPermissions(Activity activity);

    void setMapCallback(MapCallback mapCallback);

    float getZoom();
}
