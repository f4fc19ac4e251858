/*
 * Holds one safari entry: a display title, a drawable resource id and a description text.
 */
package com.calrerix.bannerghattazootrial

data class Safari(var title: String, var img: Int, var desc: String) {
}
