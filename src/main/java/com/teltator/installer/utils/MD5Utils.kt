/*
 * Returns the lowercase 32-digit hex MD5 of a string's UTF-8 bytes.
 */
package com.teltator.installer.utils

import java.security.MessageDigest

object MD5Utils {
    fun digest(content: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(content.toByteArray())
        return StringBuilder(digest.size * 2).let {
            for (b in digest) {
                var temp = Integer.toHexString(b.toInt())
                if (b < 0x10) {
                    temp = "0" + temp
                }
                // A negative byte gives eight hex digits such as ffffffab, so only the last two
                // are kept.
                it.append(temp.substring(temp.length - 2))
            }
            it
        }.toString()
    }
}
