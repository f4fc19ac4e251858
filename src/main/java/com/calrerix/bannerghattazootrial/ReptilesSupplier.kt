/*
 * Exposes one app-wide mutable reptile list, starting empty, through reptiles.
 */
package com.calrerix.bannerghattazootrial

import java.util.ArrayList

object ReptilesSupplier {
    private val Reptiles =ArrayList<Reptile>()
    val reptiles: ArrayList<Reptile>
        get() = Reptiles
}
