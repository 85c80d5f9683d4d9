/*
 * A source-only annotation grouping two NmiStatus codes, 0 for unbound and 1 for bound.
 */
package com.braritro.commonbusinesslib.plant.enu

@Retention(AnnotationRetention.SOURCE)
annotation class NmiStatus {
    companion object {
        const val UNBIND = 0
        const val BIND = 1
    }
}
