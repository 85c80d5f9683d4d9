/*
 * Enumerates two remote jump targets: INVERTER_SETTING and CHARGING_PIE_SETTING.
 */
package com.braritro.routerpath.remote

enum class RemoteJumpType {
    INVERTER_SETTING,
    CHARGING_PIE_SETTING
}
