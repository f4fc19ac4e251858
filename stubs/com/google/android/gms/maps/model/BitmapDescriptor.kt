// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: a marker icon, named by its drawable resource.
package com.google.android.gms.maps.model

class BitmapDescriptor internal constructor(val resourceId: Int)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}
