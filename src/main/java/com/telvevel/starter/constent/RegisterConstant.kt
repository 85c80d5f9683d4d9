/*
 * Intent extra keys used to pass a country and its response between screens.
 */
package com.telvevel.starter.constent

object RegisterConstant {

    const val INTENT_KEY_COUNTRY = "country"

    const val INTENT_KEY_COUNTRY_RESP = "countryResp"
}
