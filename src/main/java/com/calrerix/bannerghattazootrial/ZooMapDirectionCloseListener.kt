/*
 * Close icon handler that does the same as the cancel listener: it dismisses the dialog and zeroes
 * the target coordinates and marker resource.
 */
package com.calrerix.bannerghattazootrial

import android.view.View

internal class ZooMapDirectionCloseListener(val runnable: ZooMapMyThreadRunnable) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = runnable.thread.activity
        activity.animalDirectionDialog!!.dismiss()
        activity.AnimalDirectionLat = 0.0
        activity.AnimalDirectionLog = 0.0
        activity.AnimalMarker = 0
    }
}
