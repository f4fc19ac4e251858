package com.calrerix.bannerghattazootrial

import android.view.View

/**
 * Cancel button: dismisses the dialog and clears the stored target and marker, as close does.
 */
internal class ZooMapDirectionCancelListener(val runnable: ZooMapMyThreadRunnable) : View.OnClickListener {
    override fun onClick(view: View?) {
        val activity = runnable.thread.activity
        activity.animalDirectionDialog!!.dismiss()
        activity.animalDirectionLat = 0.0
        activity.animalDirectionLog = 0.0
        activity.animalMarker = 0
    }

}
