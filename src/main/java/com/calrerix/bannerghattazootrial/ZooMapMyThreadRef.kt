/*
 * Mutable property reference bound to one ZooMapActivity that reads and writes its mythread field,
 * typed as the nested myThread class.
 */
package com.calrerix.bannerghattazootrial

import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ZooMapMyThreadRef(activity: ZooMapActivity) : MutablePropertyReference0(activity) {
    override fun get(): Any? {
        return (receiver as ZooMapActivity).mythread
    }

    /**
     * A value of any other type throws ClassCastException; null clears the field.
     */
    override fun set(value: Any?) {
        (receiver as ZooMapActivity).mythread = value as ZooMapActivity.myThread?
    }

    override val name: String
        get() = "mythread"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(ZooMapActivity::class.java)
    }

    /**
     * The dollar sign is escaped so the nested class name stays literal.
     */
    override fun getSignature(): String {
        return "getMythread()Lcom/calrerix/bannerghattazootrial/ZooMapActivity\$myThread;"
    }
}
