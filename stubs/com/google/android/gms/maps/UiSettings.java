// Stand-in for the Google Maps SDK, which is not served here: which map controls are on.
package com.google.android.gms.maps;

public final class UiSettings {

    public boolean compassEnabled = true, zoomControlsEnabled = true, rotateGesturesEnabled = true;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }
}
