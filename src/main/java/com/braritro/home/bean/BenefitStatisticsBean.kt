/*
 * Wraps a nullable list of Benefit entries, defaulting to null.
 */
package com.braritro.home.bean

data class BenefitStatisticsBean(
    val benefitList: List<Benefit>? = null
)
