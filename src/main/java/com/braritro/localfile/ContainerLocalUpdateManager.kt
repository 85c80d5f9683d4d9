/*
 * Uploads a local firmware file to a device and reports the outcome through a listener. The file's
 * existence is checked synchronously. A parameter map is then built from three fixed fields plus
 * any keys in the bean's JSON params string. The HTTP upload runs on TaskExecutor, and the reply
 * text is parsed into AppUpdateFirmResult to decide between onSuccess and onFailed, both called
 * from the executor thread.
 */
package com.braritro.localfile

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.braritro.baselib.utils.GsonUtil
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.localfile.bean.AppUpdateFirmResult
import com.braritro.localfile.bean.UpdateFirmBean
import com.braritro.localfile.callback.IUpdateFirmResultListener
import com.braritro.localfile.helper.PowerFirmHttpHelper
import java.io.File
import kotlin.jvm.JvmStatic

object ContainerLocalUpdateManager {
    private val TAG = "ContainerLocalUpdateManager"

    @JvmStatic
    fun updateFirm(params: UpdateFirmBean,  listener: IUpdateFirmResultListener) {
        LogUtils.i(TAG, "updateFirm")
        // The path is built from fileDir as the parent and fileName as the child.
        val file = File(params.fileDir, params.fileName)
        if (!file.exists()) {
            listener.onFailed()
            return
        }

        // The values are typed Any because fixed strings sit next to Gson JsonElement values
        // copied from params.
        val paramsMap = mutableMapOf<String, Any>()
        paramsMap["optType"] = "uploadFile"
        paramsMap["pwd"] = params.pwd
        paramsMap["fileType"] = params.fileType

        // The JSON keys are copied after the fixed entries, so a key named optType, pwd or
        // fileType replaces it. When parsing gives null, only the three fixed entries are sent.
        GsonUtil.fromJson2Object(params.params, JsonObject::class.java)?.let {
            for (key in it.keySet()) {
                // Values are stored as JsonElement objects and are not unwrapped to plain strings
                // or numbers.
                paramsMap[key] = it.get(key)
            }
        }

        // This keeps the network call off the caller's thread, so the method returns before the
        // upload ends.
        TaskExecutor.InstanceHolder.instance.execute(Runnable {
            LogUtils.i(TAG, "executorDiscardOldestPolicy")
            val updateResult = PowerFirmHttpHelper.updateAPPToDevice(params.apiHost, paramsMap, file)
            // A successful request whose result is not a success, or cannot be read, fails.
            if (updateResult.isSuccess) {
                val result = updateResult.getOrNull()
                val appUpdateFirmResult: AppUpdateFirmResult<*>? =
                    GsonUtil.fromJson2Object(result, object : TypeToken<AppUpdateFirmResult<Any?>?>() {}.type)
                if (appUpdateFirmResult?.isSuccess() == true)
                    listener.onSuccess()
                else
                    listener.onFailed()
            }
            if ((updateResult.exceptionOrNull() != null)) {
                listener.onFailed()
            }
        })
    }
}
