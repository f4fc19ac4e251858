/*
 * Directions button handler that limits the navigation intent to the Google Maps app and starts it
 * if that app is installed.
 */
package com.calrerix.bannerghattazootrial

import android.content.Intent
import android.view.View

internal class ZooMapDirectionMapListener(val runnable: ZooMapMyThreadRunnable, val mapIntent: Intent) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = runnable.thread.activity
        mapIntent.setPackage("com.google.android.apps.maps")
        // If Maps is missing, the dialog stays open, but the target is still cleared below.
        if (mapIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(mapIntent)
            activity.animalDirectionDialog!!.dismiss()
        }
        activity.AnimalDirectionLat = 0.0
        activity.AnimalDirectionLog = 0.0
        activity.AnimalMarker = 0
    }

}
