/*
 * Runtime error carrying only a message, with no code or payload.
 */
package com.teltator.installer.data.network.exception

class CommonCodeException(message: String?) : RuntimeException(message)
