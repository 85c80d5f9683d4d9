/*
 * Reports analytics events for offline web packages through UmengEventManager: a successful
 * download, a failed download, and a failed entry version API call. Each method hands the tracking
 * call to the shared TaskExecutor instead of running it on the caller's thread, using the
 * application context. Every event sends its arguments as a string map.
 */
package com.braritro.offlineres.manager

import com.braritro.baselib.utils.TaskExecutor
import com.braritro.common.BraritroApplication
import com.braritro.common.umeng.UmengEventManager

object VueBuriedUtil {
    /**
     * Sends "web_offlinepkg_download"; duration is sent under the key "apiDuration".
     */
    public fun buriedDownload(entryCode: String, version: String, duration: String, filePath: String) {
        TaskExecutor.InstanceHolder.instance.execute {
            UmengEventManager.trackEvent(
                BraritroApplication.context,
                "web_offlinepkg_download",
                mutableMapOf(
                    "entryCode" to entryCode,
                    "version" to version,
                    "apiDuration" to duration,
                    "filePath" to filePath
                )
            )
        }
    }

    /**
     * Sends "web_offlinepkg_download_fail" with the same keys as a successful download, plus code,
     * msg and type.
     */
    public fun buriedDownloadFail(
        entryCode: String, version: String, duration: String,
        filePath: String, code: String, msg: String, type: String
    ) {
        TaskExecutor.InstanceHolder.instance.execute {
            UmengEventManager.trackEvent(
                BraritroApplication.context,
                "web_offlinepkg_download_fail",
                mutableMapOf(
                    "entryCode" to entryCode,
                    "version" to version,
                    "apiDuration" to duration,
                    "filePath" to filePath,
                    "code" to code,
                    "msg" to msg,
                    "type" to type
                )
            )
        }
    }

    /**
     * Sends "web_offlinepkg_entry_version_api_fail"; errorCode and errorMsg go out under the keys
     * "code" and "msg".
     */
    public fun buriedEntryApiFail(entryCode: String, errorCode: String, errorMsg: String) {
        TaskExecutor.InstanceHolder.instance.execute {
            UmengEventManager.trackEvent(
                BraritroApplication.context,
                "web_offlinepkg_entry_version_api_fail",
                mutableMapOf("entryCode" to entryCode, "code" to errorCode, "msg" to errorMsg)
            )
        }
    }

}
