/*
 * Pairs a target string with a confirm flag that defaults to false.
 */
package com.braritro.remoteweb.household.bean

class JsConfirmBean(
    val target: String = "",
    val confirm: Boolean = false,
)
