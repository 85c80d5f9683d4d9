/*
 * Wraps a list of ModelDisplayItem entries, and the list itself can't be null.
 */
package com.braritro.commonbusinesslib.settings.account.net.res.hs

data class ModelDisplayRes(
    val list: List<ModelDisplayItem>
)
