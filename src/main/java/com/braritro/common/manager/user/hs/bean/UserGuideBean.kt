/*
 * Immutable value holding three boolean flags, site, device and network, compared by value.
 */
package com.braritro.common.manager.user.hs.bean

data class UserGuideBean(
    val site: Boolean,
    val device: Boolean,
    val network: Boolean,
)
