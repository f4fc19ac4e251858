// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: a point on the earth, latitude clamped to -90..90 and longitude wrapped into -180..180.
package com.google.android.gms.maps.model

class LatLng(latitude: Double, longitude: Double) {
    val latitude: Double = Math.max(-90.0, Math.min(90.0, latitude))
    val longitude: Double =
        if (longitude >= -180.0 && longitude < 180.0) longitude
        else ((longitude - 180.0) % 360.0 + 360.0) % 360.0 - 180.0

    override fun equals(other: Any?) =
        other is LatLng && other.latitude == latitude && other.longitude == longitude

    override fun hashCode() = 31 * latitude.hashCode() + longitude.hashCode()

    override fun toString() = "lat/lng: ($latitude,$longitude)"
}
