/*
 * Serializable, mutable description of one DST point; every field except type defaults to null,
 * and date is read-only.
 */
package com.braritro.mastercommonlib.net.res

import java.io.Serializable

data class DstIanaBean(
    var type: Int?,
    var month: Int? = null,
    var week: String? = null,
    var dayOfWeek: Int? = null,
    var time: String? = null,
    val date: String? = null
) : Serializable
