/*
 * Three required strings that name a page, an action and a target.
 */
package com.braritro.remoteweb.household.bean

class JsPageMobClickBean(
    val pageName: String,
    val pageAction: String,
    val target: String,
)
