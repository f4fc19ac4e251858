// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: a camera move, made by CameraUpdateFactory and applied by GoogleMap.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng

class CameraUpdate internal constructor(internal val target: LatLng?, internal val zoom: Float?)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
