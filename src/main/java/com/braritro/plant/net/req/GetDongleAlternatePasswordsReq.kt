/*
 * A single-field immutable holder, so data-class equality and hashCode depend only on registerNo.
 */
package com.braritro.plant.net.req

data class GetDongleAlternatePasswordsReq(
    val registerNo: String
)
