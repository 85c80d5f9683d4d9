/*
 * Three site feature flags, each false unless a value is supplied.
 */
package com.teltator.installer.data.network.resp

data class SiteIntelligentResp(
    val intelligentFlag: Boolean = false,
    val weatherFlag: Boolean = false,
    val touFlag: Boolean = false
)
