/*
 * Holds one benefit amount with short and full time strings.
 */
package com.braritro.home.bean

/**
 * The amount defaults to 0.0, but an explicit null is still allowed.
 */
data class Benefit(
    val benefitCount: Double? = 0.0,
    val shortTime: String? = null,
    val time: String? = null,
)
