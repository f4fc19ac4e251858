/*
 * Holds one bird's title, classification, size, habits, descriptive text and three integer fields
 * as a single mutable record.
 */
package com.calrerix.bannerghattazootrial

/**
 * Every property is a constructor var, so equals and hashCode follow current values, and changing
 * one breaks lookup of an instance already used as a HashMap key.
 */
data class Bird(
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
