/*
 * Carries the descriptive fields of one storm warning; every field is a nullable string, so a
 * payload missing any of them still builds an instance.
 */
package com.braritro.solaxhomestorage.net.res

data class StormWarnProperty(
    val sent: String?,
    val effective: String?,
    val onset: String?,
    val expires: String?,
    val ends: String?,
    val status: String?,
    val messageType: String?,
    val category: String?,
    val severity: String?,
    val certainty: String?,
    val urgency: String?,
    val event: String?,
    val sender: String?,
    val senderName: String?,
    val headline: String?,
    val description: String?,
    val response: String?,
    val instruction: String?
) {
    /**
     * Lists all eighteen fields by name in declaration order; a null field prints as the text
     * null, and long description or instruction text appears in full.
     */
    override fun toString(): String {
        return "StormWarnProperty(sent=$sent, effective=$effective, onset=$onset, expires=$expires, ends=$ends, status=$status, messageType=$messageType, category=$category, severity=$severity, certainty=$certainty, urgency=$urgency, event=$event, sender=$sender, senderName=$senderName, headline=$headline, description=$description, response=$response, instruction=$instruction)"
    }
}
