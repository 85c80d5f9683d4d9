/*
 * Declares the Retrofit calls for sharing a plant with other users. They cover creating and
 * withdrawing share codes, checking a code's status and joining with it, and paging shares and
 * invite records. They also let callers edit, remove or exit invited members. Each method suspends
 * and POSTs its request object as the body, and the update, delete, join and exit calls all return
 * ApiResponse<Boolean>.
 */
package com.braritro.solaxhomestorage.net

import com.braritro.nethttplib.base.net.entity.ApiResponse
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
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiMePlantShareService {

    @POST("/zeus/v1/siteShare/getShareCode")
    suspend fun getShareCode(@Body req: GetShareCodeReq): ApiResponse<GetShareCodeRes>

    @POST("/zeus/v1/siteShare/updateInviteUserInfo")
    suspend fun updateInviteUserInfo(@Body req: UpdateMemberInfoReq): ApiResponse<Boolean>

    @POST("/zeus/v1/siteShare/deleteInviteUser")
    suspend fun deleteInviteUser(@Body req: DeleteMemberInfoReq): ApiResponse<Boolean>

    @POST("/zeus/v1/siteShare/deleteShareCode")
    suspend fun deleteShareCode(@Body req: QuashShareCodeReq): ApiResponse<Boolean>

    /**
     * Reuses GetShareCodeStatusReq, so joining sends the same body type as the status check. The
     * Kotlin name joinPlant maps to the joinSite path.
     */
    @POST("/zeus/v1/siteShare/joinSite")
    suspend fun joinPlant(@Body req: GetShareCodeStatusReq): ApiResponse<Boolean>

    @POST("/zeus/v1/siteShare/getShareCodeStatus")
    suspend fun getShareCodeStatus(@Body req: GetShareCodeStatusReq): ApiResponse<GetShareCodeStatusRes>

    @POST("/zeus/v1/siteShare/getSiteMajorUserInfo")
    suspend fun getSiteMajorUserInfo(@Body req: GetSiteOwnerUserReq): ApiResponse<GetSiteOwnerUserRes>

    @POST("/zeus/v1/siteShare/getInviteRecordInfo")
    suspend fun getInviteRecordInfo(@Body req: GetShareMemberInfoReq): ApiResponse<GetShareMemberInfoRes>


    /**
     * Returns a page wrapped in the generic GetCommonListRes, with SharePlantRecords as the item
     * type.
     */
    @POST("/zeus/v1/siteShare/userSiteSharePage")
    suspend fun getUserSiteSharePage(@Body req: GetSiteSharePageReq): ApiResponse<GetCommonListRes<SharePlantRecords>>

    /**
     * The second type argument, PlantOwnerExtData, is parsed into the same response as the
     * SharePlantMemberRecords items.
     */
    @POST("/zeus/v1/siteShare/siteInviteRecordList")
    suspend fun getSiteInviteRecordList(@Body req: GetSiteMemberSharePageReq): ApiResponse<GetCommonListResWithExt<SharePlantMemberRecords, PlantOwnerExtData>>

    /**
     * Takes the same DeleteMemberInfoReq body as deleteInviteUser but posts to the exit path.
     */
    @POST("/zeus/v1/siteShare/exitInviteUser")
    suspend fun exitInviteUser(@Body req: DeleteMemberInfoReq): ApiResponse<Boolean>

}
