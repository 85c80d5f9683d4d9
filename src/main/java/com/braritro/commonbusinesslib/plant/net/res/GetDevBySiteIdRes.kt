/*
 * Response with one nullable activeFlag, so callers must handle a missing value.
 */
package com.braritro.commonbusinesslib.plant.net.res

data class GetDevBySiteIdRes(
    val activeFlag: Int?
)
