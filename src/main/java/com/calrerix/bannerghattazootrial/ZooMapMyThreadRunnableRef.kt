/*
 * Mutable property reference bound to one ZooMapActivity that gets and sets its mRunnable field by
 * casting the receiver.
 */
package com.calrerix.bannerghattazootrial

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ZooMapMyThreadRunnableRef(activity: ZooMapActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as ZooMapActivity).mRunnable
    }

    /**
     * Any Runnable or null is accepted; other types throw ClassCastException.
     */
    override fun set(value: Any?) {
        (receiver as ZooMapActivity).mRunnable = value as Runnable?
    }

    override val name: String
        get() = "mRunnable"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ZooMapActivity::class.java)
    }

    /**
     * JVM getter descriptor: takes no arguments and returns java.lang.Runnable.
     */
    override fun getSignature(): String {
        return "getMRunnable()Ljava/lang/Runnable;"
    }
}
