/*
 * Wraps a list of EntryItem records as one result.
 */
package com.braritro.offlineres.net.res

data class VueSrcEntryListResult(
    val list: List<EntryItem>
)
