/*
 * Exposes ZooMapActivity's epicLocationDialog as a bound, mutable Kotlin property reference. Both
 * get and set cast the stored receiver back to ZooMapActivity, so only that activity may be passed
 * in.
 */
package com.calrerix.bannerghattazootrial

import android.app.Dialog
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

private class ZooMapActivityEpicLocationDialogProperty(activity: ZooMapActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as ZooMapActivity).epicLocationDialog
    }

    /**
     * A value that is neither a Dialog nor null fails the cast here with a ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ZooMapActivity).epicLocationDialog = value as Dialog?
    }

    override val name: String
        get() = "epicLocationDialog"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ZooMapActivity::class.java)
    }

    /**
     * This is the JVM descriptor of the getter that returns a Dialog.
     */
    override fun getSignature(): String {
        return "getEpicLocationDialog()Landroid/app/Dialog;"
    }
}
