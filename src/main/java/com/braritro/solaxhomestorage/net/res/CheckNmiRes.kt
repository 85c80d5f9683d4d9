/*
 * Holds a non-null boolean flag together with a non-null nmi string.
 */
package com.braritro.solaxhomestorage.net.res

data class CheckNmiRes(val flag: Boolean, val nmi: String)
