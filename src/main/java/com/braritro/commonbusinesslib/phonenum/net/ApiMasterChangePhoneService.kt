/*
 * Retrofit endpoint for the country list; callers build the full URL using V6_API_COUNTRIES.
 */
package com.braritro.commonbusinesslib.phonenum.net

import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.nethttplib.base.net.entity.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Url

const val V6_API_COUNTRIES = "/zeus/v1/area/countries"

interface ApiMasterChangePhoneService {
    @GET
    suspend fun getCountryList(@Url url: String) : ApiResponse<MutableList<CountryListResp>>
}
