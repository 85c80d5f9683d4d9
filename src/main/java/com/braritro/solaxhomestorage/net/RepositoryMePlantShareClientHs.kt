/*
 * Exposes plant-sharing network operations as suspend functions, each forwarding its request
 * object unchanged to the matching method of ApiMePlantShareService inside the inherited
 * executeHttp block, so callers get an ApiResponse wrapper. The only state is the lazily built
 * service proxy, shared by every call, and no call order is enforced here.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.household.HsBaseRepository
import com.braritro.nethttplib.household.HsRetrofitClient
import com.braritro.solaxhomestorage.net.req.DeleteMemberInfoReq
import com.braritro.solaxhomestorage.net.req.GetShareCodeReq
import com.braritro.solaxhomestorage.net.req.GetShareCodeStatusReq
import com.braritro.solaxhomestorage.net.req.GetShareMemberInfoReq
import com.braritro.solaxhomestorage.net.req.GetSiteMemberSharePageReq
import com.braritro.solaxhomestorage.net.req.GetSiteOwnerUserReq
import com.braritro.solaxhomestorage.net.req.GetSiteSharePageReq
import com.braritro.solaxhomestorage.net.req.QuashShareCodeReq
import com.braritro.solaxhomestorage.net.req.UpdateMemberInfoReq
import com.braritro.solaxhomestorage.net.res.GetCommonListRes
import com.braritro.solaxhomestorage.net.res.GetCommonListResWithExt
import com.braritro.solaxhomestorage.net.res.GetShareCodeRes
import com.braritro.solaxhomestorage.net.res.GetShareCodeStatusRes
import com.braritro.solaxhomestorage.net.res.GetShareMemberInfoRes
import com.braritro.solaxhomestorage.net.res.GetSiteOwnerUserRes
import com.braritro.solaxhomestorage.net.res.PlantOwnerExtData
import com.braritro.solaxhomestorage.net.res.SharePlantMemberRecords
import com.braritro.solaxhomestorage.net.res.SharePlantRecords

class RepositoryMePlantShareClientHs : HsBaseRepository() {

    /**
     * The proxy comes from HsRetrofitClient on first access; Kotlin's default lazy is
     * synchronized, so concurrent first calls still run the initializer once.
     */
    private val mApiMePlantService by lazy {
        HsRetrofitClient.getService(ApiMePlantShareService::class.java)
    }

    suspend fun getUserSiteSharePage(req: GetSiteSharePageReq): ApiResponse<GetCommonListRes<SharePlantRecords>> =
        executeHttp { mApiMePlantService.getUserSiteSharePage(req) }

    /**
     * Unlike getUserSiteSharePage, the list result is typed with a second PlantOwnerExtData
     * payload next to the member records.
     */
    suspend fun getSiteInviteRecordList(req: GetSiteMemberSharePageReq): ApiResponse<GetCommonListResWithExt<SharePlantMemberRecords, PlantOwnerExtData>> =
        executeHttp { mApiMePlantService.getSiteInviteRecordList(req) }

    suspend fun getSiteMajorUserInfo(req: GetSiteOwnerUserReq): ApiResponse<GetSiteOwnerUserRes> =
        executeHttp { mApiMePlantService.getSiteMajorUserInfo(req) }

    suspend fun getShareCode(req: GetShareCodeReq): ApiResponse<GetShareCodeRes> =
        executeHttp { mApiMePlantService.getShareCode(req) }

    suspend fun getShareCodeStatus(req: GetShareCodeStatusReq): ApiResponse<GetShareCodeStatusRes> =
        executeHttp { mApiMePlantService.getShareCodeStatus(req) }

    /**
     * Takes a QuashShareCodeReq and yields only a Boolean.
     */
    suspend fun deleteShareCode(req: QuashShareCodeReq): ApiResponse<Boolean> =
        executeHttp { mApiMePlantService.deleteShareCode(req) }

    /**
     * Reuses the request type of getShareCodeStatus, so one request built for a status check can
     * also be sent to join.
     */
    suspend fun joinPlant(req: GetShareCodeStatusReq): ApiResponse<Boolean> =
        executeHttp { mApiMePlantService.joinPlant(req) }

    suspend fun getInviteRecordInfo(req: GetShareMemberInfoReq): ApiResponse<GetShareMemberInfoRes> =
        executeHttp { mApiMePlantService.getInviteRecordInfo(req) }

    suspend fun updateInviteUserInfo(req: UpdateMemberInfoReq): ApiResponse<Boolean> =
        executeHttp { mApiMePlantService.updateInviteUserInfo(req) }

    /**
     * deleteInviteUser and exitInviteUser take the same DeleteMemberInfoReq type and differ only
     * in which service method they call.
     */
    suspend fun deleteInviteUser(req: DeleteMemberInfoReq): ApiResponse<Boolean> =
        executeHttp { mApiMePlantService.deleteInviteUser(req) }

    suspend fun exitInviteUser(req: DeleteMemberInfoReq): ApiResponse<Boolean> =
        executeHttp { mApiMePlantService.exitInviteUser(req) }
}
