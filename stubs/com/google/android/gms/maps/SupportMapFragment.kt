// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: a support-library fragment that shows a plain surface instead of map tiles and hands
// its GoogleMap to the callback on the main thread.
package com.google.android.gms.maps

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class SupportMapFragment : Fragment() {
    private val map = GoogleMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val surface = FrameLayout(inflater.context)
        surface.setBackgroundColor(Color.rgb(0xC8, 0xE6, 0xC9))
        return surface
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { callback.onMapReady(map) }
    }
}
