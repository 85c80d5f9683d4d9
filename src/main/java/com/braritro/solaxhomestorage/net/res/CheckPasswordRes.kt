/*
 * Holds a single non-null boolean, repeat, which is also the only field data-class equality
 * compares.
 */
package com.braritro.solaxhomestorage.net.res

data class CheckPasswordRes(val repeat: Boolean)
