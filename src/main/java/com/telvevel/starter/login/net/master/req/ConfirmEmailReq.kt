/*
 * Request body for confirmEmail, holding an email address and its code.
 */
package com.telvevel.starter.login.net.master.req

data class ConfirmEmailReq(
    val email: String,
    val verificationCode: String
){
    /**
     * Prints the verification code unmasked.
     */
    override fun toString(): String {
        val sb = StringBuilder()
            .append("ConfirmEmailReq(email=").append(email)
            .append(", verificationCode=").append(verificationCode)
            .append(')')
        return sb.toString()
    }
}
