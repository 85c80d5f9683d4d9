/*
 * Computes the MD5 digest of a string as lowercase hex.
 */
package com.braritro.common.util

import java.security.MessageDigest

object MD5Utils {
  /**
   * 计算字符串的md5值，返回十六进制字符串
   */
  fun md5(content: String): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    // Kotlin's toByteArray encodes the string as UTF-8.
    messageDigest.update(content.toByteArray())
    val digestCipherBytes = messageDigest.digest()
    val sBuffer =
      StringBuilder(digestCipherBytes.size * 2)
    for (i in digestCipherBytes.indices) {
      // Masking with 0xFF treats the byte as unsigned, so -1 becomes "ff"; a value like 0x0a gives
      // "a", padded below to "0a", giving 32 characters in all.
      var temp = Integer.toHexString(0xFF and digestCipherBytes[i].toInt())
      if (temp.length < 2) {
        temp = "0$temp"
      }
      temp = temp.substring(temp.length - 2)
      sBuffer.append(temp)
    }
    return sBuffer.toString()
  }
}
