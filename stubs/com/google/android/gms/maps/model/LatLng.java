// Stand-in for play-services-maps' LatLng (Google's Maven repository is not reachable): the type only.
package com.google.android.gms.maps.model;

public final class LatLng {
}
