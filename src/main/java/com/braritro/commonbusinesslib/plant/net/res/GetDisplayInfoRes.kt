/*
 * Response holding one non-null vppEnterDisplayFlag Boolean, which has no default value.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class GetDisplayInfoRes(
    val vppEnterDisplayFlag: Boolean
)
