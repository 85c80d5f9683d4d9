/*
 * Holds one route path string, which points at the HSHomeFragment screen.
 */
package com.braritro.routerpath.residential

object RouterResidential {

    /**
     * [HSHomeFragment]
     */
    const val INSTALLER_UPDATE_ACTIVITY_PATH = "/residential/HSHomeFragment"

}
