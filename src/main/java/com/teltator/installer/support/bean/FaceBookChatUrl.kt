/*
 * Holds one nullable chat link, which defaults to an empty string.
 */
package com.teltator.installer.support.bean

data class FaceBookChatUrl(val chatUrl: String? = "")
