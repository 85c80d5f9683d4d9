/*
 * Error carrying a server business code and optional payload alongside its message.
 */
package com.teltator.installer.data.network.exception

class BusinessException(
    val code: Int,
    message: String?,
    val data: Any?
) : RuntimeException(message)
