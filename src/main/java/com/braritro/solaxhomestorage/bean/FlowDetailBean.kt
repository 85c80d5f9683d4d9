/*
 * Holds one flow detail row: image resource, title, nullable value, optional tips flag.
 */
package com.braritro.solaxhomestorage.bean

data class FlowDetailBean(
    val imageSrc:Int,
    val title:String,
    val value:Double?,
    val showTips: Boolean = false

)
