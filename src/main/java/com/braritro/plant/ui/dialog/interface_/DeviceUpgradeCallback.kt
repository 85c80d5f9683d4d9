/*
 * Single-method callback that hands an upgrade remark string to its implementer.
 */
package com.braritro.plant.ui.dialog.interface_

interface DeviceUpgradeCallback {
    fun onUpgradeRemark(remark: String)
}
