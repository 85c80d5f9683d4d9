/*
 * Parameter names that UmengEventManager.trackEvent adds to every event's parameter map.
 */
package com.braritro.common.umeng

object UmengCommonParamsKey {

    const val IS_CHINA: String = "isChina"
    const val USER_ID: String = "userId"
    const val TIME: String = "time"
    const val APP_VERSION: String = "appVersion"
    const val COUNTRY_NAME: String = "countryName"


}
