/*
 * Source-only @IntDef of two ammeter kinds, Grid 0 and Storage 1, used as plain Ints.
 */
package com.braritro.plant.enu

import androidx.annotation.IntDef

@IntDef(
    AmmeterType.Grid,
    AmmeterType.Storage
)
@Retention(AnnotationRetention.SOURCE)
annotation class AmmeterType {
    companion object {
        const val Grid = 0

        const val Storage = 1
    }
}
