/*
 * Wraps an optional MMap payload that is null unless given.
 */
package com.braritro.commonui.bean

data class Bundle(
    val mMap: MMap? = null
)
