/*
 * Keeps the installer endpoint paths as compile-time constants, so they can be used as Retrofit
 * annotation arguments.
 */
package com.braritro.commonbusinesslib.plant.net.constant

object InstallerApiLink {
    const val SITE_MNG_LIST = "/installerApp/v1/siteMng/list"
    const val SITE_POWERSTATION_LIST = "/installerApp/v2/installerCenter/powerStation/station/list"
}
