/*
 * Carries an event name, its callback id and a Gson reply payload.
 */
package com.braritro.remoteweb.household.jsInTurn

import com.google.gson.JsonObject

data class JSPostData(
    val event: String,
    val responseId: String,
    val data: JsonObject?
)
