/*
 * Retrofit service that fetches a caller-supplied URL with taskId, inverterType and dataPacket
 * query parameters; @Streaming leaves the body unbuffered for the caller to read.
 */
package com.braritro.localfile.download

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ContainerDownloadService {
    @Streaming
    @GET
    fun downloadSrcFile(@Url url: String,@Query("taskId") taskId :String ,@Query("inverterType")invertType:Int,@Query("dataPacket")dataPacket:Long): Call<ResponseBody>

}
