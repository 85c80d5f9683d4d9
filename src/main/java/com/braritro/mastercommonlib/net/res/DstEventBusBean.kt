/*
 * Immutable holder pairing optional start and end DST items with integer flags.
 */
package com.braritro.mastercommonlib.net.res

data class DstEventBusBean(
    val endDSTSetObj: DstItemBean? = null,
    val startDSTSetObj: DstItemBean? = null,
    val save: Int? = null,

    val isOpenDST: Int,

    val canEdit:Int

)
