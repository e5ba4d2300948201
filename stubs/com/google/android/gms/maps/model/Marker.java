// Stand-in for the Google Maps SDK, which is not served here: a marker on the map.
package com.google.android.gms.maps.model;

public final class Marker {

    public final LatLng position;
    public final BitmapDescriptor icon;
    public String title, snippet;

    public Marker(MarkerOptions options) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }
}
