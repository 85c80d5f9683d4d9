/*
 * The same reply envelope as JSPostData, but with a typed payload, such as firmware beans.
 */
package com.braritro.remoteweb.household.jsInTurn

data class JsPostCustomData<T>(
    val event: String,
    val responseId: String,
    val data: T
    )
