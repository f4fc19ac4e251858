/*
 * Mutable property reference bound to one ZooMapActivity that reads and writes its
 * animalDirectionDialog field, like ZooMapMyThreadDialogRef.
 */
package com.calrerix.bannerghattazootrial

import android.app.Dialog

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ZooMapOnStopDialogRef(activity: ZooMapActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as ZooMapActivity).animalDirectionDialog
    }

    /**
     * A value that is not a Dialog throws ClassCastException; null is accepted.
     */
    override fun set(value: Any?) {
        (receiver as ZooMapActivity).animalDirectionDialog = value as Dialog?
    }

    override val name: String
        get() = "animalDirectionDialog"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ZooMapActivity::class.java)
    }

    /**
     * JVM getter descriptor: takes no arguments and returns android.app.Dialog.
     */
    override fun getSignature(): String {
        return "getAnimalDirectionDialog()Landroid/app/Dialog;"
    }
}
