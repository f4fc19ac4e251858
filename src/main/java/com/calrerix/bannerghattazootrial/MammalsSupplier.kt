/*
 * Keeps one shared, mutable list of Mammal objects for the whole process.
 */
package com.calrerix.bannerghattazootrial

import java.util.ArrayList

object MammalsSupplier {

    val mammals = ArrayList<Mammal>()
    
}
