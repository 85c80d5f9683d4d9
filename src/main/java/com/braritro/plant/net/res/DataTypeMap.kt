/*
 * Groups lists of DataTypeBean entries under seven fixed category fields, each nullable and null
 * by default, with a toString that lists every field.
 */
package com.braritro.plant.net.res

data class DataTypeMap(
    val Current: List<DataTypeBean>? = null,
    val Frequency: List<DataTypeBean>? = null,
    val Power: List<DataTypeBean>? = null,
    val Voltage: List<DataTypeBean>? = null,
    val Electric: List<DataTypeBean>? = null,
    val Temperature: List<DataTypeBean>? = null,
    val Other: List<DataTypeBean>? = null,
) {
    override fun toString(): String {
        return "DataTypeMap(Current=${Current}, Frequency=${Frequency}, Power=${Power}, Voltage=${Voltage}, Electric=${Electric}, Temperature=${Temperature}, Other=${Other})"
    }
}
