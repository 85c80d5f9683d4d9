/*
 * Declares one Retrofit call that sends multipart parts as a POST to a caller-supplied URL and
 * reads back an ApiResponse holding a Boolean.
 */
package com.braritro.commonbusinesslib.settings.about.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * Retrofit builds the implementation at runtime, and the request path comes only from the url
 * argument.
 */
interface ApiUtilService {
    /**
     * 上传文件
     * @param url String
     * @param partList List<MultipartBody.Part>?
     * @return ApiResponse<Boolean>
     */
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part partList: List<MultipartBody.Part>?
    ): ApiResponse<Boolean>
}
