package com.braritro.nethttplib.utils

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The body cipher used while NetConfigUtils.securityOpen is on: AES/CBC/PKCS5Padding with the
 * key and IV below. encrypt gives Base64 text; decrypt takes the Base64-decoded cipher bytes.
 */
object CryptoUtil {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private val KEY = "bR4t1r0-b0dy-k3y".toByteArray(Charsets.UTF_8)
    private val IV = "bR4t1r0-b0dy-1v0".toByteArray(Charsets.UTF_8)

    private fun cipher(mode: Int): Cipher = Cipher.getInstance(TRANSFORMATION).apply {
        init(mode, SecretKeySpec(KEY, "AES"), IvParameterSpec(IV))
    }

    fun encrypt(plain: ByteArray): String =
        Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plain), Base64.NO_WRAP)

    fun decrypt(encrypted: ByteArray): String =
        String(cipher(Cipher.DECRYPT_MODE).doFinal(encrypted), Charsets.UTF_8)
}
