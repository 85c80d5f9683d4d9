/*
 * Route path constants for the location and device-detail services.
 */
package com.braritro.routerpath

object RouterServicePath {

    const val LOCATION_SERVICE_PATH = "/map_location/locationService"
    const val CL_DEVICE_DETAIL_SERVICE_PATH = "/power_plant/CLDeviceDetailActivityService"
}
