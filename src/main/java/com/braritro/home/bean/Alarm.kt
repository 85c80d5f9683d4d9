/*
 * Holds one alarm count with its short time label, both nullable.
 */
package com.braritro.home.bean

data class Alarm(
    val count: Int? = null,
    val shortTime: String? = null,
)
