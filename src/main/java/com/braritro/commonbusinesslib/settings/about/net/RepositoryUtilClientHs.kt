/*
 * Gives callers a suspend upload method that hands the Retrofit service call to the inherited
 * executeHttp and returns its ApiResponse.
 */
package com.braritro.commonbusinesslib.settings.about.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import okhttp3.MultipartBody

class RepositoryUtilClientHs : HsBaseRepository() {
    /**
     * The service is built on first use and reused afterwards, and the default lazy mode
     * synchronizes that first creation.
     */
    private val mApiService by lazy {
        HsRetrofitClient.getService(ApiUtilService::class.java)
    }

    /**
     * 上传文件
     * @param url String
     * @param partList List<MultipartBody.Part>
     * @return ApiResponse<Boolean>
     */
    suspend fun uploadFile(url: String, partList: List<MultipartBody.Part>): ApiResponse<Boolean> {
        return executeHttp {
            // The part list is always non-null here, although the service interface also accepts
            // null.
            mApiService.uploadFile(url, partList)
        }
    }
}
