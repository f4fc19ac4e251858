/*
 * Holds one reptile's details as mutable text fields plus three Int fields for pictures and sound.
 */
package com.calrerix.bannerghattazootrial

/**
 * Equality, hashCode, toString and copy cover all twenty properties; since each is var, changing
 * one alters equality and hashCode.
 */
data class Reptile(
    var title: String,
    var img: Int,
    var img_detail: Int,
    var animal_class: String,
    var animal_order: String,
    var animal_family: String,
    var length: String,
    var weight: String,
    var habitat: String,
    var sociallife: String,
    var diet: String,
    var lifespan: String,
    var gestation: String,
    var offspring: String,
    var short_desc: String,
    var desc: String,
    var desc1: String,
    var desc2: String,
    var desc3: String,
    var audio: Int
)
