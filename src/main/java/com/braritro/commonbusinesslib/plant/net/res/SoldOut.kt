/*
 * Holds a firm name, type code and phone number, all nullable and without defaults.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class SoldOut(
    val firmName : String?,
    val type :Int ?,
    val telphone :String?
)
