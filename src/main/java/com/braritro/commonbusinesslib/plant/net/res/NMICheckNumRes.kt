/*
 * Carries one nullable integer checksum, which has no default and must be passed.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class NMICheckNumRes(
    val checkSum:Int?,
){

}
