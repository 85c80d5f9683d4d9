/*
 * Holds one storm-warning entry: a nullable id and type, plus optional detail properties.
 */
package com.braritro.solaxhomestorage.net.res

data class StormWarnFeature(
    val id: String?,
    val type: String?,
    val properties: StormWarnProperty?
) {
    override fun toString(): String {
        return "StormWarnFeature(id=$id, type=$type, properties=$properties)"
    }
}
