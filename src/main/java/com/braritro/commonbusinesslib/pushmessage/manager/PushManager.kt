/*
 * Registers and unregisters this device's push token with a remote push service, keeping the last
 * successfully registered UserPushBean as JSON under the "user_push_add" preference key. pushToken
 * compares an incoming bean with that stored copy and calls reqPushAdd only when nothing usable is
 * stored or the pushId changed. reqPushRemove builds a destroy request from the stored copy,
 * clears it on success, then notifies the listener. Requests run through the class's own launch
 * helper in a scope backed by a SupervisorJob, so one failed request does not cancel the others.
 */
package com.braritro.commonbusinesslib.pushmessage.manager

import android.content.Context

import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.SpUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.data.user.bean.UserPushBean
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.DateUtils
import com.braritro.commonbusinesslib.pushmessage.data.net.RepositoryMasterPushClientHs
import com.braritro.commonbusinesslib.pushmessage.data.net.req.PushDeviceInfoAddReq
import com.braritro.commonbusinesslib.pushmessage.data.net.req.PushDeviceInfoDestroyReq
import com.braritro.nethttplib.utils.parseData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * @description 申请推送管理类
 */
class PushManager : CoroutineScope {
    companion object {
        /**
         * Returns the one instance, which is created when Holder is first accessed.
         */
        fun getInstance(): PushManager = Holder.INSTANCE
    }

    object Holder {
        val INSTANCE = PushManager()
    }

    private val parentJob = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + parentJob

    private val mPushClient by lazy { RepositoryMasterPushClientHs() }


    /**
     * 增加设备信息
     */
    private fun reqPushAdd(bean: UserPushBean, context: Context) {
        val req = PushDeviceInfoAddReq(
            deviceId = AppUtils.getDeviceId(context),
            deviceType = 1,
            platformType = bean.platform,
            token = bean.pushId,
            validTime = DateUtils.getCurrentTime(),
            userId = CommonUserManager.getCommonUser()?.userId ?: ""
        )
        // The member launch(block) below wins over the library extension, so this starts on IO and
        // then runs the request on Main.
        launch {
            mPushClient.pushDeviceInfoAdd(req).parseData {
                // The bean is saved only on success, so after a failed add the next pushToken call
                // with the same pushId tries again.
                onSuccess = { data, code, msg ->
                    SpUtils.getSPInstance().putSP("user_push_add", GsonUtil.toJson(bean))
                }
            }
        }
    }

    /**
     * Example: stored pushId "a" with incoming "a" sends nothing, while incoming "b" sends an add;
     * an unparsable bean or an empty stored pushId also sends an add.
     */
    fun pushToken(it: UserPushBean, context: Context) {
        //首次添加
        val sp = SpUtils.getSPInstance().getSP("user_push_add")
        if (!sp.isNullOrEmpty()) {
            //pushId不一致 修改添加
            val spDetail: UserPushBean? =
                GsonUtil.fromJson2Object(sp, UserPushBean::class.java)
            if (spDetail != null && spDetail.pushId.isNotEmpty()) {
                if (spDetail.pushId != it.pushId) {
                    reqPushAdd(it, context)
                }
            } else {
                reqPushAdd(it, context)
            }
        } else {
            reqPushAdd(it, context)
        }
    }

    fun reqPushRemove(listener: OnLogoutListener? = null) {
        val sp = SpUtils.getSPInstance().getSP("user_push_add")
        // A stored text of "null" counts as nothing stored, so the listener is called at once
        // without a request.
        if (!sp.isNullOrEmpty() && sp != "null") {
            //有 推送id才删除
            val spDetail: UserPushBean =
                GsonUtil.fromJson2Object(sp, UserPushBean::class.java)!!
            val req = PushDeviceInfoDestroyReq(
                deviceId = AppUtils.getDeviceId(BraritroApplication.getContext()),
                platformType = spDetail.platform,
                token = spDetail.pushId,
                userId = CLUserManager.getUser()?.userId
            )
            launch {
                mPushClient.pushDeviceInfoDestroy(req).parseData {
                    onSuccess = { data, code, msg ->
                        SpUtils.getSPInstance().removeSP("user_push_add")
                    }
                    // The listener is attached to onComplete, not onSuccess, so logout is not tied
                    // to a successful destroy, while the stored bean is removed only on success.
                    onComplete = {
                        listener?.onLogout()
                    }
                }
            }

        } else {
            //没有 直接回调
            listener?.onLogout()
        }
    }

    interface OnLogoutListener {
        fun onLogout()
    }

    /**
     * A fresh read of Dispatchers.IO on each access, used as the starting context of launch.
     */
    val ioContext: CoroutineContext
        get() {
            return Dispatchers.IO
        }

    // Starts on the IO dispatcher, then runs the block on the main thread
    fun launch(block: suspend CoroutineScope.() -> Unit): Job {
        // Passing context by name selects the library's CoroutineScope.launch instead of calling
        // this overload again.
        return launch(context = ioContext) {
            withContext(Dispatchers.Main) {
                block()
            }
        }
    }
}
