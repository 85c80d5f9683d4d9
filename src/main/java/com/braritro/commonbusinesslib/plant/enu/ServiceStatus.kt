/*
 * A source-only annotation grouping service status codes 1 to 4: accepted, not accepted, no
 * service provider, and provider timeout.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.SOURCE)
annotation class ServiceStatus {
    companion object {
        const val ACCEPTED = 1
        const val NOT_ACCEPT = 2
        const val NO_SERVICE_PROVIDER = 3
        const val SERVICE_PROVIDER_TIMEOUT = 4
    }
}
