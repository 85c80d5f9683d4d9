/*
 * A single message entry whose id, status, time and title all default to null.
 */
package com.braritro.home.bean

data class Record(
    val messageId: String? = null,
    val status: Int? = null,
    val time: String? = null,
    val title: String? = null
)
