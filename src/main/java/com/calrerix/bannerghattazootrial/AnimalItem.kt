/*
 * Pairs an animal name with an image resource id for search suggestions.
 */
package com.calrerix.bannerghattazootrial

data class AnimalItem(var name:String, var  image:Int)
