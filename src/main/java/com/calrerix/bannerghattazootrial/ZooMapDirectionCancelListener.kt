/*
 * Cancel button handler: dismisses the directions dialog and clears the stored target coordinates
 * and marker image, so no old offer lingers.
 */
package com.calrerix.bannerghattazootrial

import android.view.View

internal class ZooMapDirectionCancelListener(val runnable: ZooMapMyThreadRunnable) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = runnable.thread.activity
        activity.animalDirectionDialog!!.dismiss()
        activity.AnimalDirectionLat = 0.0
        activity.AnimalDirectionLog = 0.0
        activity.AnimalMarker = 0
    }

}
