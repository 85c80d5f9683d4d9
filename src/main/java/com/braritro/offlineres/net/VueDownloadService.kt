/*
 * Retrofit interface fetching a file from a URL given per call, as a raw response.
 */
package com.braritro.offlineres.net

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface VueDownloadService  {
    @GET
    suspend fun downloadSrcFile(@Url fileUrl: String): Response<ResponseBody>
}
