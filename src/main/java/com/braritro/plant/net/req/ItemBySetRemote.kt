/*
 * Mutable data class whose four nullable fields all default to null, so it can be built empty and
 * filled later.
 */
package com.braritro.plant.net.req

data class ItemBySetRemote(
    var dataUnit: String? = null,
    var deviceValue: String? = null,
    var id: Long? = null,
    var pointKey: String? = null,
)
