package com.calrerix.bannerghattazootrial

import android.view.View

/**
 * Close button: dismisses the dialog and clears the stored target and marker, so a new search
 * starts fresh.
 */
internal class ZooMapDirectionCloseListener(val runnable: ZooMapMyThreadRunnable) : View.OnClickListener {

    override fun onClick(view: View?) {
        val activity = runnable.thread.activity
        activity.animalDirectionDialog!!.dismiss()
        activity.animalDirectionLat = 0.0
        activity.animalDirectionLog = 0.0
        activity.animalMarker = 0
    }
}
