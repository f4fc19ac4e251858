/*
 * Runs one location tick against ZooMapActivity: it copies the current fix into the activity, then
 * uses a counter and a flag to decide whether to follow the user. A camera move clears both, and
 * each later tick adds one to the counter until it reaches iCounter. The tick that turns tracking
 * back on may offer walking directions to a searched animal, and the dialog's three buttons reset
 * the same target fields. While tracking is on, API 24 and up refresh the location or stop the
 * loop, and older APIs move the marker and camera directly.
 */
package com.calrerix.bannerghattazootrial

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

internal class ZooMapMyThreadRunnable(val thread: ZooMapActivity.myThread) : Runnable {
    override fun run() {
        val activity = thread.activity
        // Installed again on every tick, replacing the earlier listener.
        activity.mMap.setOnCameraMoveListener(ZooMapCameraMoveListener(this))
        // location must already be set; the !! throws otherwise.
        val latitude = activity.location!!.latitude
        val longth = activity.location!!.longitude

        val vLatLang = LatLng(latitude, longth)
        activity.latitude = activity.location!!.latitude
        activity.longitude = activity.location!!.longitude

        // The first tick after loading turns tracking on at once and sets the counter to 1.
        if (activity.LocationTrackingCounter == 0 && activity.FirstLoadFlag) {
            activity.EnableLocationTrackingFlag = true
            activity.LocationTrackingCounter += 1
            activity.FirstLoadFlag = false
        } else if (activity.LocationTrackingCounter >= activity.iCounter && !activity.EnableLocationTrackingFlag) {
            // The counter caught up while tracking was off; this is the only branch that may offer
            // directions.
            activity.EnableLocationTrackingFlag = true
            if (activity.SearchAnimalFlag) {
                // An empty searchloc leaves SearchAnimalFlag set, so the offer is retried on a
                // later re-enable.
                if(!activity.searchloc.equals("")){
                    activity.SearchAnimalFlag = false
                    // Walking-mode navigation URI built from the stored target coordinates.
                    var uri = Uri.parse("google.navigation:q=" + activity.AnimalDirectionLat + "," + activity.AnimalDirectionLog + "&mode=w")
                    val mapIntent = Intent(Intent.ACTION_VIEW, uri)
                    // The dialog appears only when some app handles the URI and the activity is
                    // not finishing.
                    if (mapIntent.resolveActivity(activity.packageManager) != null) {
                        if (!activity.isFinishing()) {
                            activity.animalDirectionDialog = Dialog(activity, R.style.DialogTheme)
                            activity.animalDirectionDialog!!.setContentView(R.layout.animal_direction_toast)
                            (activity.animalDirectionDialog!!.findViewById<View>(R.id.txtMessage) as TextView).text = "Do you wish to see the directions to the " + activity.searchloc + " Enclosure? This would open Google Maps App."
                            (activity.animalDirectionDialog!!.findViewById<View>(R.id.imgMessage) as ImageView).setImageResource(R.drawable.bann_zoo_header_light_50)
                            (activity.animalDirectionDialog!!.findViewById<View>(R.id.imgAnimal) as ImageView).setImageResource(activity.AnimalMarker)
                            if (activity.animalDirectionDialog != null) {
                                activity.animalDirectionDialog!!.show()
                            }
                            // The back key cannot close it; only the three buttons reset the
                            // target.
                            activity.animalDirectionDialog!!.setCancelable(false)
                            val direction_close_button = activity.animalDirectionDialog!!.findViewById<View>(R.id.direction_close_button) as ImageView
                            val btnDirection = activity.animalDirectionDialog!!.findViewById<View>(R.id.btnDirection) as Button
                            direction_close_button.setOnClickListener(ZooMapDirectionCloseListener(this))
                            btnDirection.setOnClickListener(ZooMapDirectionMapListener(this, mapIntent))
                            (activity.animalDirectionDialog!!.findViewById<View>(R.id.btnCancel) as Button).setOnClickListener(ZooMapDirectionCancelListener(this))
                        }
                    }
                }
            }
        } else if (activity.LocationTrackingCounter >= activity.iCounter && activity.EnableLocationTrackingFlag) {
            activity.EnableLocationTrackingFlag = true
        } else if (activity.LocationTrackingCounter < activity.iCounter && !activity.EnableLocationTrackingFlag) {
            // With iCounter = 3 after a camera move, ticks raise the counter 0→1→2→3 with tracking
            // off, and the fourth tick turns it back on above.
            activity.EnableLocationTrackingFlag = false
            activity.LocationTrackingCounter += 1
        } else if (activity.LocationTrackingCounter < activity.iCounter && activity.EnableLocationTrackingFlag) {
            // Reached after the first load when iCounter is above 1: tracking turns off again
            // until the counter catches up.
            activity.EnableLocationTrackingFlag = false
            activity.LocationTrackingCounter += 1
        }

        if (activity.EnableLocationTrackingFlag) {
            // VERSION_CODES.M is API 23, so this branch runs on API 24 and up.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                if (activity.checkGPS_NETWORK_Status()) {
                    activity.getMyUpdatedLocation()
                } else {
                    // With neither GPS nor network available, clear thbool and remove pending
                    // mRunnable posts before asking the user to turn them on.
                    if (activity.mythread != null && activity.mythread!!.isAlive) {
                        activity.thbool = false
                    }
                    if (activity.mHandler != null && activity.mRunnable != null) {
                        activity.mHandler!!.removeCallbacks(activity.mRunnable)
                    }
                    activity.show_LocationNetwork_Dialog()
                }
            } else { // API 23 and below: move the own marker and camera directly
                activity.MYSELF.position = vLatLang
                activity.MYSELF.showInfoWindow()
                activity.mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(vLatLang, activity.myselfZoomValue))
            }
        }
    }
}
