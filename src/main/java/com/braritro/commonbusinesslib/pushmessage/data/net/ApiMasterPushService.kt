/*
 * Retrofit declarations to register and to remove a device's push info. Each method takes the full
 * address through @Url, so the caller joins a host to the relative paths below. Both methods POST
 * a JSON body and return ApiResponse<Any>.
 */
package com.braritro.commonbusinesslib.pushmessage.data.net

import com.braritro.commonbusinesslib.pushmessage.data.net.req.PushDeviceInfoAddReq
import com.braritro.commonbusinesslib.pushmessage.data.net.req.PushDeviceInfoDestroyReq
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

const val pushDeviceInfoAdd = "/ess/app/v2/messageCenter/pushDeviceInfo/add"//Push
const val pushDeviceInfoDestroy = "/ess/app/v1/messageCenter/pushDeviceInfo/edit"//Destroy


interface ApiMasterPushService {

    @POST
    suspend fun pushDeviceInfoAdd(@Url url: String,@Body param: PushDeviceInfoAddReq): ApiResponse<Any>

    @POST
    suspend fun pushDeviceInfoDestroy(@Url url: String,@Body param: PushDeviceInfoDestroyReq): ApiResponse<Any>

}
