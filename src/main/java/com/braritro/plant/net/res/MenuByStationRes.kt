/*
 * Carries an integer station type together with a nullable, mutable ArrayList of menu items.
 */
package com.braritro.plant.net.res

data class MenuByStationRes(
    val stationType: Int,
    val list: ArrayList<MenuByStationResItem>?
)
