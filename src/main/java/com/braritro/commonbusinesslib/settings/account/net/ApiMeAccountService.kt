package com.braritro.commonbusinesslib.settings.account.net

import com.braritro.common.data.net.req.UpdBasicMsgReq
import com.braritro.common.data.net.req.UpdatePhoneReq
import com.braritro.common.manager.user.hs.bean.MeUserInfoRes
import com.braritro.commonbusinesslib.phonenum.net.req.GetPhoneCodeReq
import com.braritro.commonbusinesslib.settings.account.net.req.hs.GetLiveDataReq
import com.braritro.commonbusinesslib.settings.account.net.req.hs.UpdateLiveDataReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CancelUserReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CheckPasswordReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetSmsCodeReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetZoneListReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateCountryAndAreaReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePlantOwnerUserNameReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePwdReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserEmailReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserNameReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserPhoneReq
import com.braritro.commonbusinesslib.settings.account.net.res.hs.GetLiveDataRes
import com.braritro.commonbusinesslib.settings.account.net.res.hs.ModelDisplayRes
import com.braritro.commonbusinesslib.settings.account.net.res.hs.UpdateLiveDataRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetJpAreaRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetPhoneCodeRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetSysAreaMsgRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetZoneListRes
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.UniqueCheckRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiMeAccountService {
    /**
     * 获取用户信息
     * @param url String
     * @return ApiResponse<MeUserInfoRes>
     */
    @GET
    suspend fun getUserInfo(@Url url: String): ApiResponse<MeUserInfoRes>

    /**
     * 获取根据传入的名称获取日本经纬度
     *
     * information：传入的名称可为null
     * @param url String
     * @param areaName String?
     * @return ApiResponse<GetJpAreaRes>
     */
    @GET
    suspend fun getJpArea(
        @Url url: String,
        @Query("areaName")
        areaName: String?
    ): ApiResponse<GetJpAreaRes>

    /**
     * 获取地区信息
     * @param url String
     * @return ApiResponse<GetSysAreaMsgRes>
     */
    @GET
    suspend fun getSysAreaMsg(@Url url: String): ApiResponse<GetSysAreaMsgRes>

    /**
     * 从地区信息选择国家
     * @param url String
     * @return ApiResponse<GetSysAreaMsgRes>
     */
    @GET
    suspend fun selectCountry(@Url url: String): ApiResponse<GetSysAreaMsgRes>


    /**
     * 修改用户名称
     * @param url String
     * @param req UpdateUserNameReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updateUserName(
        @Url url: String,
        @Body req: UpdateUserNameReq
    ): ApiResponse<Any>

    /**
     * 检查用户名称是否存在
     * @param url String
     * @param req UpdateUserNameReq
     * @return ApiResponse<UniqueCheckRes>
     */
    @POST
    suspend fun uniqueCheck(
        @Url url: String,
        @Body req: UpdateUserNameReq
    ): ApiResponse<UniqueCheckRes>

    /**
     * 更换邮箱
     * @param url String
     * @param req UpdateUserEmailReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updateUserEmail(
        @Url url: String,
        @Body req: UpdateUserEmailReq
    ): ApiResponse<Any>

    /**
     * 修改密码
     * @param url String
     * @param req UpdatePwdReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updatePwd(
        @Url url: String,
        @Body req: UpdatePwdReq
    ): ApiResponse<Any>

    /**
     * 验证原始密码
     * @param url String
     * @param req CheckPasswordReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun checkPassword(
        @Url url: String,
        @Body req: CheckPasswordReq
    ): ApiResponse<Any>

    /**
     * 修改手机号
     * @param url String
     * @param req UpdateUserPhoneReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updateUserPhone(
        @Url url: String,
        @Body req: UpdateUserPhoneReq
    ): ApiResponse<Any>

    /**
     * 获取手机验证码
     * @param url String
     * @param req GetPhoneCodeReq
     * @return ApiResponse<GetPhoneCodeRes>
     */
    @POST
    suspend fun getPhoneCode(
        @Url url: String,
        @Body req: GetPhoneCodeReq
    ): ApiResponse<GetPhoneCodeRes>


    /**
     * 设置手机号码
     * @param url String
     * @param req UpdatePhoneReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updatePhoneByPhoneVerify(
        @Url url: String,
        @Body req: UpdatePhoneReq
    ): ApiResponse<Any>

    /**
     * 获取邮箱验证码
     * @param url String
     * @param req GetSmsCodeReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun getSmsCode(
        @Url url: String,
        @Body req: GetSmsCodeReq
    ): ApiResponse<Any>

    /**
     * 获取时区列表
     * @param url String
     * @param req GetZoneListReq
     * @return ApiResponse<GetZoneListRes>
     */
    @POST
    suspend fun getZoneList(
        @Url url: String,
        @Body req: GetZoneListReq
    ): ApiResponse<GetZoneListRes>

    /**
     * 修改基本信息
     * @param url String
     * @param req UpdBasicMsgReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updBasicMsg(
        @Url url: String,
        @Body req: UpdBasicMsgReq
    ): ApiResponse<Any>

    /**
     * 设置地区和国家
     * @param url String
     * @param req UpdateCountryAndAreaReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun updateCountryAndArea(
        @Url url: String,
        @Body req: UpdateCountryAndAreaReq
    ): ApiResponse<Any>

    /**
     * 在设置界面获取直播模块开关
     * @param req GetLiveDataReq
     * @return ApiResponse<GetLiveDataRes>
     */
    @POST("/zeus/v1/ts/livaDataFlag")
    suspend fun getLiveDataInSettings(@Body req: GetLiveDataReq): ApiResponse<GetLiveDataRes>

    /**
     * 在设置界面更新直播模块开关
     * @param req UpdateLiveDataReq
     * @return ApiResponse<UpdateLiveDataRes>
     */
    @POST("/zeus/v1/ts/switchFlag")
    suspend fun updateLiveDataInSettings(@Body req: UpdateLiveDataReq): ApiResponse<UpdateLiveDataRes>

    /**
     * 注销账号
     * @param url String
     * @param req CancelUserReq
     * @return ApiResponse<Any>
     */
    @POST
    suspend fun cancelUser(
        @Url url: String,
        @Body req: CancelUserReq
    ): ApiResponse<Any>

    /**
     * 登出
     * @param url String
     * @return ApiResponse<Any>
     */
    @GET
    suspend fun loginOut(
        @Url url: String
    ): ApiResponse<Any>

    /**
     *  更新电站主人的用户名称
     * @param url String
     * @param req UpdatePlantOwnerUserNameReq
     * @return ApiResponse<Boolean>
     */
    @POST
    suspend fun updatePlantOwnerNickName(
        @Url url: String,
        @Body req: UpdatePlantOwnerUserNameReq
    ): ApiResponse<Boolean>

    @GET
    suspend fun getModelDisplay(@Url url: String): ApiResponse<ModelDisplayRes>
}
