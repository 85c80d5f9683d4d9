package com.braritro.common

import com.braritro.nethttplib.powerbusiness.CLRetrofitClient

/**
 * The privacy policy, the terms of use and the list of third-party SDKs are pages of the H5 site
 * whose domain the app saved from the login reply (CLRetrofitClient.jsEv).
 */
object PrivacyLink {

    fun getPrivacyPolicy(): String = CLRetrofitClient.jsEv + "/privacy-policy"

    fun getTermOfUse(): String = CLRetrofitClient.jsEv + "/terms-of-use"

    /**
     * Callers append "lang=...&theme=..." straight onto this prefix.
     */
    fun getSdkListDocPre(): String = CLRetrofitClient.jsEv + "/sdk-list?"
}
