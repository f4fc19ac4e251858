/*
 * Holds an animal's title, image resource id and description, all mutable.
 */
package com.calrerix.bannerghattazootrial

data class Animal (var title: String,var img: Int, var desc: String)
