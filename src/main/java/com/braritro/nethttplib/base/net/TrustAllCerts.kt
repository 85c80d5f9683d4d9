/*
 * Implements the trust manager with empty checks, so no chain is rejected by throwing, and reports
 * an empty list of accepted issuers.
 */
package com.braritro.nethttplib.base.net

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Debug builds only: accepts every certificate chain.
 */
class TrustAllCerts : X509TrustManager {
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}
