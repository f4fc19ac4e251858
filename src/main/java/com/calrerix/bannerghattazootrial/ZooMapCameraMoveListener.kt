/*
 * Each camera move turns off location tracking and zeroes its counter, so the runnable must count
 * up again.
 */
package com.calrerix.bannerghattazootrial

import com.google.android.gms.maps.GoogleMap

internal class ZooMapCameraMoveListener(val runnable: ZooMapMyThreadRunnable) : GoogleMap.OnCameraMoveListener {
    override fun onCameraMove() {
        runnable.thread.activity.EnableLocationTrackingFlag = false
        runnable.thread.activity.LocationTrackingCounter = 0
    }
}
