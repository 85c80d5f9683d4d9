/*
 * Immutable value wrapping one required, non-null userId string.
 */
package com.braritro.plant.net.req

data class GetUserInfo(
    val userId: String
)
