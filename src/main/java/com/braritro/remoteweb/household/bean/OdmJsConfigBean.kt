/*
 * Five odm configuration strings, of which only the two color fields are nullable.
 */
package com.braritro.remoteweb.household.bean

data class OdmJsConfigBean(
    val odm_id: String,
    val odm_color: String?,
    val odm_text: String,
    val odm_website_type: String,
    val odm_eprice_icon_color: String?,
)
