/*
 * Source-only annotation whose companion holds integer values for verification-code purposes.
 */
package com.braritro.commonbusinesslib.phonenum.enu

@Retention(AnnotationRetention.SOURCE)
annotation class PhoneVerifyCodeType {
    companion object {
        const val PHONE_VERIFY_CODE_CANCEL_USER = 9
        const val PHONE_VERIFY_CODE_DELETE_STATION = 10
    }
}
