// Stand-in for the Google Maps SDK, which is not served here: where the camera looks.
package com.google.android.gms.maps.model;

public final class CameraPosition {

    /** The point at the centre of the map, under the crosshairs. */
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
