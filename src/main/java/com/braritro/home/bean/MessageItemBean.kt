/*
 * Groups message records with a mutable checked flag, which has no default and must always be
 * passed.
 */
package com.braritro.home.bean

data class MessageItemBean(
    val records: List<Record>? = null,
    var isChecked: Boolean
)
