/*
 * Holds a site ID and an integer heat level; as a plain class it compares by identity, not by
 * field values.
 */
package com.braritro.solaxhomestorage.net.req

class BatteryHeatReq(
    val siteId: String,
    val heatLevel: Int,
)
