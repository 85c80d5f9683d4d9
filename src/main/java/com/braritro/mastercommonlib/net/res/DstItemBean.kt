/*
 * Same fields and defaults as DstIanaBean, in a separate Serializable data class; only date is
 * read-only.
 */
package com.braritro.mastercommonlib.net.res

import java.io.Serializable

data class DstItemBean(
    var type: Int?,
    var month: Int? = null,
    var week: String? = null,
    var dayOfWeek: Int? = null,
    var time: String? = null,
    val date: String? = null
) : Serializable
