package com.braritro.nethttplib.base.net

import com.teltator.pair.TrustAllSslFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSocketFactory

/**
 * Debug builds only: trusts every certificate and host name.
 */
object SSLSocketClient {
    fun getSSLSocketFactory(): SSLSocketFactory = TrustAllSslFactory.createSocketFactory()

    fun getHostnameVerifier(): HostnameVerifier = HostnameVerifier { _, _ -> true }
}
