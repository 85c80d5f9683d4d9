package com.braritro.commonbusinesslib.phonenum.net

import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient

class RepositoryMasterChangePhoneClientHs: HsBaseRepository() {

    private val mService: ApiMasterChangePhoneService by lazy {
        HsRetrofitClient.getService(ApiMasterChangePhoneService::class.java)
    }

    /**
     * Because this is lazy, the host is read once per repository instance; later changes to the host are
     * not picked up.
     */
    private val baseUrl by lazy { HsRetrofitClient.getEv() }

    suspend fun getCountryList(type: Int): ApiResponse<MutableList<CountryListResp>> {
        var url = "$baseUrl$V6_API_COUNTRIES"
        // type 2: only countries that support SMS
        if (type == 2) {
            // Every type except 2 gets the full list; for type 2 the URL ends in
            // countries?smsEnable=true.
            url = "$url?smsEnable=true"
        }
        return executeHttp {
            mService.getCountryList(url)
        }
    }
}
