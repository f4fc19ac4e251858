/*
 * Mutable property reference bound to one ZooMapActivity for its mHandler field; it behaves the
 * same as ZooMapMyThreadHandlerRef.
 */
package com.calrerix.bannerghattazootrial

import android.os.Handler

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ZooMapOnPauseHandlerRef(activity: ZooMapActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as ZooMapActivity).mHandler
    }

    /**
     * A value that is not a Handler throws ClassCastException; null is stored.
     */
    override fun set(value: Any?) {
        (receiver as ZooMapActivity).mHandler = value as Handler?
    }

    override val name: String
        get() = "mHandler"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ZooMapActivity::class.java)
    }

    /**
     * JVM getter descriptor: takes no arguments and returns android.os.Handler.
     */
    override fun getSignature(): String {
        return "getMHandler()Landroid/os/Handler;"
    }
}
