/*
 * Sends the logout request through the base repository's executeHttp, using a service that is
 * created once, on first use.
 */
package com.braritro.mine.net

import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient

class CLRepositoryLogoutClient: CLBaseRepository() {

    private val mApiLoginOutService: CLLogoutApi by lazy { CLRetrofitClient.getService(CLLogoutApi::class.java) }

    suspend fun loginOut() = executeHttp { mApiLoginOutService.loginOut() }

}
