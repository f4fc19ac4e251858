// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: the callback that receives the map once it is ready.
package com.google.android.gms.maps

interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}
