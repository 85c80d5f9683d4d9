/*
 * Holds a single nullable exist flag, which is false when the constructor omits it and stays null
 * only if null is passed explicitly.
 */
package com.braritro.solaxhomestorage.net.res

data class GetSmartExistApplicationRes(
    val exist: Boolean? = false
)
