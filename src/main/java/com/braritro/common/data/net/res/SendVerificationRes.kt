/*
 * Carries a verification code number string, which is null when the response omits it.
 */
package com.braritro.common.data.net.res

data class SendVerificationRes(val verificationCodeNum: String? = null)
