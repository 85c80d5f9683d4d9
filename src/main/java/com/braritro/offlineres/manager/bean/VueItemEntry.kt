/*
 * Holds one resource version, its path and whether it is local.
 */
package com.braritro.offlineres.manager.bean

data class VueItemEntry(val ver: String, val path: String, val local: Boolean = false)
