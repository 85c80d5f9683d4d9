/*
 * Holds a single optional business type, which stays null unless set.
 */
package com.braritro.commonbusinesslib.alarm.net.req

/**
 * Being a data class, instances with equal businessType compare equal.
 */
data class MeshQueryRuleReq (

    var businessType: Int? = null
)
