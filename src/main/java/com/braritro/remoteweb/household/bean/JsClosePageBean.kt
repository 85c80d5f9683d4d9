/*
 * Every field has a default, so all three may be omitted.
 */
package com.braritro.remoteweb.household.bean

class JsClosePageBean(
    val target: String = "",
    val data: String = "",
    val type: Int = 0,
)
