/*
 * Wraps the home-screen and message endpoints of CLHomeApi as suspend calls that each return an
 * ApiResponse. Statistics and ranking methods build a JSON body by hand from a string-keyed map
 * serialized with Gson, then send it through executeHttp inherited from CLBaseRepository. Message
 * methods pass their request objects straight to the API interface. The only state is the lazily
 * created API service shared by every method.
 */
package com.braritro.home.net

import com.google.gson.Gson
import com.braritro.home.bean.BenefitStatisticsBean
import com.braritro.home.bean.DataOverViewBean
import com.braritro.home.bean.DeviceData
import com.braritro.home.bean.ElectricityStatisticsBean
import com.braritro.home.bean.RevenueBean
import com.braritro.home.bean.StationRankBean
import com.braritro.home.net.req.MessageDetailReq
import com.braritro.home.net.req.MessageListReq
import com.braritro.home.net.req.MessageReadCountReq
import com.braritro.home.net.req.MessageUpdateReq
import com.braritro.home.net.res.MessageDetailRes
import com.braritro.home.net.res.MessageListRes
import com.braritro.home.net.res.MessageReadCountRes
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.powerbusiness.CLBaseRepository
import com.braritro.nethttplib.powerbusiness.CLRetrofitClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class CLRepositoryHomClient : CLBaseRepository() {

    /**
     * Created on first use through CLRetrofitClient.getService and then reused; Kotlin's default
     * lazy is synchronized, so concurrent first calls still get one instance.
     */
    private val mCLHomeApi by lazy {
        CLRetrofitClient.getService(CLHomeApi::class.java)
    }


    /**
     * 首页数据总览
     */
    suspend fun getDataOverData(time: String): ApiResponse<DataOverViewBean> {

        // A new Gson and map are built on every call; nothing is cached between requests.
        val gson = Gson()
        val paramsMap = HashMap<String, String>()
        // With time "t" the body becomes {"time":"t"}.
        paramsMap["time"] = time
        // The literal is a valid media type, so toMediaTypeOrNull yields a JSON content type here
        // rather than null.
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        // The API call is handed to executeHttp as a lambda, so the request runs inside the base
        // repository's wrapper rather than directly here.
        return executeHttp {
            mCLHomeApi.getDataOverview(
                body
            )
        }
    }

    /**
     * 收益
     */
    suspend fun getRevenue(time: String): ApiResponse<RevenueBean> {

        val gson = Gson()
        val paramsMap = HashMap<String, String>()
        paramsMap["time"] = time
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        return executeHttp {
            mCLHomeApi.getRevenue(
                body
            )
        }
    }

    /**
     * 设备状态总览
     */
    suspend fun getDeviceData(): ApiResponse<DeviceData> {

        val gson = Gson()
        val paramsMap = HashMap<String, String>()
        // No parameters are added, so the serialized body is "{}": an empty JSON object is still
        // sent, not a missing body.
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())

        return executeHttp {
            mCLHomeApi.getDeviceData(
                body
            )
        }
    }

    /**
     * 收益统计
     */
    suspend fun getBenefitStatisticList(
        time: String,
        dateType: Int
    ): ApiResponse<BenefitStatisticsBean> {

        val gson = Gson()
        // The map holds Any so dateType stays a JSON number: time "t" and dateType 2 give
        // {"time":"t","dateType":2}. HashMap does not fix key order, so fields may appear in
        // either order.
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getBenefitStatisticsList(
                body
            )
        }
    }

    /**
     * 发电量排行
     */
    suspend fun getPvYieldRank(
        time: String,
        dateType: Int
    ): ApiResponse<StationRankBean> {

        // Same body shape as the benefit statistics call; only the endpoint differs, and the
        // result is parsed as StationRankBean.
        val gson = Gson()
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getPvYieldRank(
                body
            )
        }
    }

    /**
     * 充电量排行
     */
    suspend fun getStationChargeRankList(
        time: String,
        dateType: Int
    ): ApiResponse<StationRankBean> {

        // Shares the time and dateType body and the StationRankBean result with the other ranking
        // methods, targeting the charge ranking endpoint.
        val gson = Gson()
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getChargeRank(
                body
            )
        }
    }


    /**
     * 放电量排行
     */
    suspend fun getStationDisChargeRankList(
        time: String,
        dateType: Int
    ): ApiResponse<StationRankBean> {

        // Identical request building to the charge ranking; only getDisChargeRank is called
        // instead.
        val gson = Gson()
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getDisChargeRank(
                body
            )
        }
    }

    /**
     *  收入排行
     */
    suspend fun getStationReveuneRankList(
        time: String,
        dateType: Int
    ): ApiResponse<StationRankBean> {

        // Same request shape; the result goes through the revenue ranking endpoint into
        // StationRankBean.
        val gson = Gson()
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getRevenueRank(
                body
            )
        }
    }

    /**
     * 告警排行
     */
    suspend fun getStationWarningRankList(
        time: String,
        dateType: Int
    ): ApiResponse<StationRankBean> {

        // Same request shape, sent to the warning ranking endpoint.
        val gson = Gson()
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getWarningRank(
                body
            )
        }
    }

    /**
     * 用电统计
     */
    suspend fun getElectricityStatisticList(
        time: String,
        dateType: Int
    ): ApiResponse<ElectricityStatisticsBean> {

        // Same time and dateType body, but the result type is ElectricityStatisticsBean rather
        // than a ranking bean.
        val gson = Gson()
        val paramsMap = HashMap<String, Any>()
        paramsMap["time"] = time
        paramsMap["dateType"] = dateType
        val body = gson.toJson(paramsMap)
            .toRequestBody("application/json;charset=UTF-8".toMediaTypeOrNull())
        return executeHttp {
            mCLHomeApi.getElectricityStatistics(
                body
            )
        }
    }

    /**
     * 获取消息
     */
    suspend fun getMessageList(req:MessageListReq): ApiResponse<MessageListRes> {
        // No body is built here; the MessageListReq object goes to the API method as is, and how
        // it is serialized depends on that interface's declaration.
        return executeHttp {
            mCLHomeApi.getMessageList(req)
        }
    }

    /**
     * 获取消息
     */
    suspend fun getMessageDetail(req:MessageDetailReq): ApiResponse<MessageDetailRes> {
        // Same pass-through pattern as the list call, with a detail request.
        return executeHttp {
            mCLHomeApi.getMessageDetail(req)
        }
    }

    /**
     * 修改消息状态
     */
    suspend fun updateMessageDetail(req:MessageUpdateReq): ApiResponse<Any> {
        // The response payload is typed as Any, so callers get no typed data back beyond the
        // ApiResponse wrapper.
        return executeHttp {
            mCLHomeApi.updateMessageDetail(req)
        }
    }



    /**
     * 获取消息统计
     */
    suspend fun getMessageStatusCount(req:MessageReadCountReq): ApiResponse<MessageReadCountRes> {
        // Passes the count request through unchanged and returns the read-count result.
        return executeHttp {
            mCLHomeApi.getMessageStatusCount(req)
        }
    }



}
