package com.braritro.common.enu

import androidx.annotation.IntDef

/**
 * Verification code type
 * 1:User activation  2:Email change 3:username change  4:Password change  5:Modify Find Pws  13:Modify phone number
 */
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.TYPE
)
@IntDef(
        VerificationCodeType.USER_ACTIVATE,
        VerificationCodeType.EMAIL_CHANGE,
        VerificationCodeType.USERNAME_CHANGE,
        VerificationCodeType.PASSWORD_CHANGE,
        VerificationCodeType.MODIFY_FIND_PWS,
        VerificationCodeType.MODIFY_PHONE_NUMBER
)
/**
 * Codes jump from 5 to 13, so 6 to 12 are unused here and the set is not one contiguous range.
 */
annotation class VerificationCodeType{
    companion object {
        const val USER_ACTIVATE = 1
        const val EMAIL_CHANGE = 2
        const val USERNAME_CHANGE = 3
        const val PASSWORD_CHANGE = 4
        /**
         * Code 5 is separate from PASSWORD_CHANGE, which is 4.
         */
        const val MODIFY_FIND_PWS = 5
        const val MODIFY_PHONE_NUMBER = 13
    }
}
