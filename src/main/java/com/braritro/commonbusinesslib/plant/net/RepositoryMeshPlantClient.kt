/*
 * Wraps the household-storage plant endpoints of ApiMeshPlantService as suspend functions. Each
 * method passes its argument to the service and runs the call inside executeHttp, which comes from
 * HsBaseRepository, then returns what that wrapper gives back. The service instance is built once,
 * on first use, and every method shares it. Only the photo upload does work of its own: it builds
 * multipart form parts from a local file before the call.
 */
package com.braritro.commonbusinesslib.plant.net

import com.braritro.common.data.net.res.InstallImgList
import com.braritro.common.data.net.res.MeshJapanListRes
import com.braritro.commonbusinesslib.plant.net.req.GetDisplayInfoReq
import com.braritro.commonbusinesslib.plant.net.req.MeshBindDevicesReq
import com.braritro.commonbusinesslib.plant.net.req.MeshCountryListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshGetDongleOnlineReq
import com.braritro.commonbusinesslib.plant.net.req.MeshGetServiceProviderInfo
import com.braritro.commonbusinesslib.plant.net.req.MeshServiceProviderRes
import com.braritro.commonbusinesslib.plant.net.req.MeshStationAddReq
import com.braritro.commonbusinesslib.plant.net.req.MeshStationGetReq
import com.braritro.commonbusinesslib.plant.net.req.MeshTimeZoneListReq
import com.braritro.commonbusinesslib.plant.net.req.MeshVerifySnReq
import com.braritro.commonbusinesslib.plant.net.req.NMICheckNumReq
import com.braritro.commonbusinesslib.plant.net.res.GetDevBySiteIdRes
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.commonbusinesslib.plant.net.res.MeshCountryListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshTimeZoneListRes
import com.braritro.commonbusinesslib.plant.net.res.MeshVerifySnRes
import com.braritro.commonbusinesslib.plant.net.res.NMICheckNumRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class RepositoryMeshPlantClient : HsBaseRepository() {
    /**
     * This is created through HsRetrofitClient on the first request, so building the repository
     * sets up nothing. Later calls reuse the same instance.
     */
    private val mPlantService by lazy { HsRetrofitClient.getService(ApiMeshPlantService::class.java) }

    /**
     * 户储站点添加/编辑通用接口
     */
    suspend fun meshStationAdd(req: MeshStationAddReq) = executeHttp {
        mPlantService.meshStationAdd(req)
    }

    /**
     * 户储站点详细信息请求
     */
    suspend fun meshStationGet(req: MeshStationGetReq) = executeHttp {
        mPlantService.meshStationGet(req)
    }

    /**
     * 户用站点编辑通用接口
     */
    suspend fun meshStationEdit(req: MeshStationAddReq) = executeHttp {
        // This takes the same request type as meshStationAdd but calls a separate service
        // endpoint.
        mPlantService.meshStationEdit(req)
    }

    /**
     * 户储的站点获取国家区域列表
     */
    suspend fun meshCountryList(req: MeshCountryListReq) = executeHttp {
        mPlantService.meshCountryList(req)
    }

    /**
     * 户储绑定/添加逆变硬件接口
     * */
    suspend fun meshBindDevices(req: MeshBindDevicesReq) = executeHttp {
        mPlantService.meshBindDevices(req)
    }

    /**
     * mesh 查询逆变器在线信息
     */
    suspend fun getDongleOnlineStatus(req: MeshGetDongleOnlineReq) = executeHttp {
        mPlantService.getDongleOnlineStatus(req)
    }

    suspend fun meshJapanList() = executeHttp {
        mPlantService.meshJapanList()
    }

    suspend fun meshTimeZoneList(req: MeshTimeZoneListReq)= executeHttp {
        mPlantService.meshTimeZoneList(req)
    }
    suspend fun nmiCheckNums(req: NMICheckNumReq)= executeHttp {
        // Only the nmi field of the request is forwarded, so any other fields on the request never
        // reach the service.
        mPlantService.nmiCheckNums(req.nmi)
    }

    suspend fun verifyServiceProviderNumber(info: MeshGetServiceProviderInfo)= executeHttp {
        mPlantService.verifyServiceProviderNumber(info)
    }

    suspend fun getDevBySiteId(siteId:String)= executeHttp {
        mPlantService.getDevBySiteId(siteId)
    }

    suspend fun meshVerifySn(req: MeshVerifySnReq)= executeHttp {
        mPlantService.meshVerifySn(req)
    }

    /**
     * The file is only wrapped here, and OkHttp reads it when the request is written. So it must
     * still exist and be readable when executeHttp runs the call.
     */
    suspend fun uploadInstallPhoto(filePath: String, stationId: String? = null): ApiResponse<InstallImgList> {
        val file = File(filePath)
        val builder = MultipartBody.Builder()
        // The file goes in a form part named file, with the file's own name as the filename.
        builder.addFormDataPart(
            "file",
            file.name,
            RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
        )
        // With a null stationId this part is left out. For example, uploadInstallPhoto on a lone
        // path sends one part, and adding a station id sends two.
        stationId?.let { builder.addFormDataPart("stationId", stationId) }
        return executeHttp {
            // The list of parts is passed rather than the built MultipartBody, so the service gets
            // each form part separately.
            mPlantService.uploadImg(
                builder.build().parts
            )

        }
    }

    suspend fun getDisplayInfo(req: GetDisplayInfoReq)= executeHttp {
        mPlantService.getDisplayInfo(req)
    }
}
