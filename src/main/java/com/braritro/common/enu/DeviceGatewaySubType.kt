package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * gateway sub type
 */
@Retention(AnnotationRetention.SOURCE)
@IntDef(
    DeviceGatewaySubType.DEVICE_DATA_HUB_TYPE,
    DeviceGatewaySubType.DEVICE_ECC_SUB_TYPE_1,
    DeviceGatewaySubType.DEVICE_ECC_SUB_TYPE_2,
    DeviceGatewaySubType.DEVICE_X_HUB_TYPE
)
/**
 * Gateway sub types 1 to 4, both ECC variants at 2 and 3. Source retention means they are plain
 * Ints at runtime.
 */
annotation class DeviceGatewaySubType{
    companion object {
        const val DEVICE_DATA_HUB_TYPE = 1 // Data hub type
        const val DEVICE_ECC_SUB_TYPE_1 = 2 // ECC sub type 1
        const val DEVICE_ECC_SUB_TYPE_2 = 3 // ECC sub type 2
        const val DEVICE_X_HUB_TYPE = 4 // X Hub type
    }

}
