// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: the map's control settings.
package com.google.android.gms.maps

class UiSettings internal constructor() {
    private var zoomControlsEnabled = false

    fun setZoomControlsEnabled(enabled: Boolean) {
        zoomControlsEnabled = enabled
    }

    fun isZoomControlsEnabled(): Boolean = zoomControlsEnabled
}
