/*
 * Top-level geocoding reply with an optional plus code, result list and status.
 */
package com.braritro.googlemaplib.bean

data class GecodeApiResult(
    var plus_code: GecodePlusCode? = null,
    var results: List<GecodeApiItem>? = null,
    var status: String? = null
)
