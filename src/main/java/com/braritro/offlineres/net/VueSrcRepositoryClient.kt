/*
 * Wraps two Retrofit services behind suspend calls. One downloads a file from any URL and returns
 * the raw Response. The other posts an entry-list request through the base repository's
 * executeHttp.
 */
package com.braritro.offlineres.net

import com.braritro.nethttplib.base.dwonload.DownloadRetrofitClient
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.miniprograms.MiniProgramsRetrofitClient
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.offlineres.net.req.VueSrcEntryListRequest
import com.braritro.offlineres.net.res.VueSrcEntryListResult
import okhttp3.ResponseBody
import retrofit2.Response

class VueSrcRepositoryClient : CLBaseRepository() {
    /**
     * Each service is built lazily from its own Retrofit client on first use, so calling only one
     * method never creates the other service.
     */
    private val mVueSrcService by lazy { MiniProgramsRetrofitClient.getService(VueSrcService::class.java) }
    private val mUrlDownloadSrcService by lazy { DownloadRetrofitClient.getService(VueDownloadService::class.java) }

    /**
     * 下载指定地址的vue资源文件
     */
    suspend fun downloadSrcFile(
        fileUrl: String
    ): Response<ResponseBody> {
       // The Response is passed back as is, so callers check its status and body.
       return  mUrlDownloadSrcService.downloadSrcFile(fileUrl)
    }


    /**
     * 根据入参获取对应的vue包信息
     */
    suspend fun getSrcEntryList(
        vueSrcEntryListRequest: VueSrcEntryListRequest
    ): ApiResponse<VueSrcEntryListResult> {
        return executeHttp { mVueSrcService.getSrcEntryList(vueSrcEntryListRequest) }
    }
}
