/*
 * Holds a single required integer business type as its only field.
 */
package com.braritro.common.data.net.req

data class GetMessageStatusCountReq(
    val businessType: Int,
)
