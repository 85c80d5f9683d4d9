/*
 * Pairs a string field, latter, with a mutable list of MasterCountryItem entries.
 */
package com.braritro.solaxhomestorage.net.res

import com.braritro.commonbusinesslib.plant.net.res.MasterCountryItem

data class MeshTextEntity(
        val latter: String,
        val data: MutableList<MasterCountryItem>
)
