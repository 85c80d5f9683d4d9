package com.braritro.plant.net.res

/**
 * The Aelio system's use mode, a ModeSettingType key.
 */
data class GetAelioUseModeRes(
    val useMode: Int? = null
)
