/*
 * Holds one non-null string, verifyCode, as an immutable value.
 */
package com.braritro.solaxhomestorage.net.res

data class GetSmsCodeRes(
    val verifyCode: String
)
