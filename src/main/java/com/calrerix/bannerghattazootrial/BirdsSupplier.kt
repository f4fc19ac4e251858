/*
 * A single app-wide, initially empty, mutable list of Bird entries.
 */
package com.calrerix.bannerghattazootrial

public object BirdsSupplier {
    val birds:ArrayList<Bird> = ArrayList()
}
