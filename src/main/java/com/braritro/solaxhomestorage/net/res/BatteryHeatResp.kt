/*
 * Splits results into success and failure string lists, either of which may be null.
 */
package com.braritro.solaxhomestorage.net.res

class BatteryHeatResp(
    val success: List<String>?,
    val failure: List<String>?
)
