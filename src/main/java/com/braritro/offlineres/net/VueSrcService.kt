/*
 * Retrofit interface that posts a VueSrcEntryListRequest and returns an ApiResponse wrapper.
 */
package com.braritro.offlineres.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.offlineres.net.req.VueSrcEntryListRequest
import com.braritro.offlineres.net.res.VueSrcEntryListResult
import retrofit2.http.Body
import retrofit2.http.POST

interface VueSrcService {
     /**
      * 根据入参获取对应的vue包信息
      */
     @POST("/mesh/app/v1/pca/fp/pickFpEntryVersion")
     suspend fun getSrcEntryList(
          @Body vueSrcEntryListRequest: VueSrcEntryListRequest
     ): ApiResponse<VueSrcEntryListResult>

}
