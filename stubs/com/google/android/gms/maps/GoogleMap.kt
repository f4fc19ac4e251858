// Stand-in for the Google Maps API, whose maps are drawn by the Google Play services app, which is
// not here: the map keeps its markers, camera, style, settings and camera-move listener, and draws
// nothing.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.json.JSONArray
import org.json.JSONException

class GoogleMap internal constructor() {
    interface OnCameraMoveListener {
        fun onCameraMove()
    }

    private val uiSettings = UiSettings()
    private var buildingsEnabled = false
    private var myLocationEnabled = false
    val markers = ArrayList<Marker>()
    var cameraTarget: LatLng? = null
        private set
    var cameraZoom: Float = 2f
        private set
    var mapStyle: MapStyleOptions? = null
        private set
    var cameraMoveListener: OnCameraMoveListener? = null
        private set

    fun getUiSettings(): UiSettings = uiSettings

    fun setBuildingsEnabled(enabled: Boolean) {
        buildingsEnabled = enabled
    }

    fun isBuildingsEnabled(): Boolean = buildingsEnabled

    fun setMyLocationEnabled(enabled: Boolean) {
        myLocationEnabled = enabled
    }

    fun isMyLocationEnabled(): Boolean = myLocationEnabled

    /** Returns false, keeping the old style, when the JSON is not a list of style rules. */
    fun setMapStyle(style: MapStyleOptions?): Boolean {
        if (style != null) {
            try {
                JSONArray(style.json)
            } catch (e: JSONException) {
                return false
            }
        }
        mapStyle = style
        return true
    }

    fun addMarker(options: MarkerOptions): Marker {
        val marker = Marker(this, options.position, options.title, options.snippet, options.icon)
        markers.add(marker)
        return marker
    }

    fun setOnCameraMoveListener(listener: OnCameraMoveListener?) {
        cameraMoveListener = listener
    }

    fun moveCamera(update: CameraUpdate) = apply(update)

    fun animateCamera(update: CameraUpdate) = apply(update)

    private fun apply(update: CameraUpdate) {
        val target = update.target ?: cameraTarget
        val zoom = update.zoom ?: cameraZoom
        if (target != cameraTarget || zoom != cameraZoom) {
            cameraTarget = target
            cameraZoom = zoom
            cameraMoveListener?.onCameraMove()
        }
    }
}
