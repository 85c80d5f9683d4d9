/*
 * Int code values for the type of phone verification code request: forgot password or phone
 * register.
 */
package com.telvevel.starter.enu

@Retention(AnnotationRetention.RUNTIME)
annotation class GetPhoneRegCodeType {
    companion object {

        const val FORGET_PASSWORD: Int = 5

        const val PHONE_REGISTER: Int = 14
    }
}
