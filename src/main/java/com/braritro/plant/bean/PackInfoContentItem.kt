/*
 * Plain value holder for one labelled entry with its unit type and unit.
 */
package com.braritro.plant.bean

data class PackInfoContentItem(
    val key:String,
    val value:String,
    val unitType:Int,
    val unit:String
)
