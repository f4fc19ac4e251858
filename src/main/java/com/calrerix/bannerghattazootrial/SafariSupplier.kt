/*
 * Holds one mutable Safari list shared process-wide; it starts empty.
 */
package com.calrerix.bannerghattazootrial

import java.util.ArrayList

object SafariSupplier {
    val safaris = ArrayList<Safari>()
}
