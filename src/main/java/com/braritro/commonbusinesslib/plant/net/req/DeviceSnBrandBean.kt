package com.braritro.commonbusinesslib.plant.net.req

/**
 * Pairs a device serial with brand and model ids. Only deviceSn can be reassigned after
 * construction.
 */
class DeviceSnBrandBean(
    var deviceSn: String? = null,
    val brandId: String? = null,
    val modelId: String? = null
)
