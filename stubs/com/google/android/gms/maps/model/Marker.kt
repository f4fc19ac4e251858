// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: a marker on a GoogleMap and the options it is made from. At most one marker of a map
// shows its info window.
package com.google.android.gms.maps.model

import com.google.android.gms.maps.GoogleMap

class Marker internal constructor(
    private val map: GoogleMap,
    var position: LatLng?,
    val title: String?,
    val snippet: String?,
    val icon: BitmapDescriptor?
) {
    var isInfoWindowShown = false
        private set

    fun showInfoWindow() {
        map.markers.forEach { it.isInfoWindowShown = false }
        isInfoWindowShown = true
    }
}

class MarkerOptions {
    internal var position: LatLng? = null
    internal var title: String? = null
    internal var snippet: String? = null
    internal var icon: BitmapDescriptor? = null

    fun position(latLng: LatLng) = apply { position = latLng }

    fun title(text: String?) = apply { title = text }

    fun snippet(text: String?) = apply { snippet = text }

    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
}
