/*
 * Application subclass that exposes a fixed trial-notice string through a read-only property
 * backed by a mutable field.
 */
package com.calrerix.bannerghattazootrial

import android.app.Application

class MyApplication : Application() {

    val unlockAdThanks: String
        get() = sUnlockAdThanks
    var sUnlockAdThanks: String = "Trial Version !! Please download the PAID Version on Google Play Store for full access"

}
