/*
 * Receives each reply to the Vue page as a Gson-serialized JSON string.
 */
package com.braritro.remoteweb.household.jsInTurn

interface HouseHoldBraritroVueMsgCallback {
    fun postToJsMessage(msg: String?)
}
