/*
 * Adds an IANA flag, default false, to DstIana; data-class equality compares only it.
 */
package com.braritro.common.data.net.res

import com.braritro.mastercommonlib.net.res.DstIana

data class IanaInfo(
    val ianaFlag: Boolean? = false
) : DstIana()
