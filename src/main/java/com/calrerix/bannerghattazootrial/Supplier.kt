/*
 * Holds one mutable Animal list shared process-wide; it starts empty.
 */
package com.calrerix.bannerghattazootrial

import java.util.ArrayList

object Supplier {

    val animals = ArrayList<Animal>()
}
