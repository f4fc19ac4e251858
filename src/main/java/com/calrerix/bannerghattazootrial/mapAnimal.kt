/*
 * Holds one map entry: an image resource id, a name, a desc, and lat and log values.
 */
package com.calrerix.bannerghattazootrial

class mapAnimal {
    /**
     * The fields are nullable, but the only constructor sets all of them to non-null values.
     */
    var image: Int? = null
    var name: String? = null
    var desc: String? = null
    var lat: Double? = null
    var log: Double? = null

    constructor(image: Int, name: String, desc: String, lat: Double, log: Double) {
        this.image = image
        this.name = name
        this.desc = desc
        this.lat = lat
        this.log = log
    }
}
