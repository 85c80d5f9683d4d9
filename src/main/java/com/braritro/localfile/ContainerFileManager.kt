/*
 * Provides static entry points for working with firmware files on disk and for starting or
 * stopping their download. The existence check and deletion act directly on java.io.File.
 * Downloads and stops are passed unchanged to DownloadTaskManager, which keeps all per-task state,
 * so a stop only works when given the same taskId used to start the download. @JvmStatic lets Java
 * callers use these methods without going through INSTANCE.
 */
package com.braritro.localfile

import android.content.Context
import com.braritro.localfile.bean.DownloadFirmBean
import com.braritro.localfile.callback.IDownloadFirmListener
import com.braritro.localfile.callback.IStopDownloadFirmListener
import com.braritro.baselib.utils.LogUtils
import java.io.File
import kotlin.jvm.JvmStatic

/**
 *Description: container file manager, including check download delete
 */
object ContainerFileManager {
    private const val TAG = "ContainerFileManager"

    //检测文件是否存在
    @JvmStatic
    fun checkFileExist(filePath: String): Boolean {
        // True when anything exists at the path, including a directory.
        if (File(filePath).exists()) {
            return true
        }
        return false
    }

    //删除文件
    @JvmStatic
    fun deleteFile(filePath: String): Boolean {
        // True only when File.delete reports success; a missing path, a refused delete (such as a
        // non-empty directory) or any thrown exception all give false.
        return try {
            val file = File(filePath)
            if (file.exists()) {
                file.delete()
            } else false
        } catch (e: Exception) {
            false
        }
    }

    //下载文件
    @JvmStatic
    fun downloadFile(
        apiHost: String,
        taskId: String,
        inverterType: Int,
        savePath: String,
        fileName: String,
        listener: IDownloadFirmListener
    ) {
        // Empty taskId or fileName, repeated taskIds and every listener callback are handled
        // inside DownloadTaskManager, mostly on its worker thread.
        DownloadTaskManager.downloadFile(
            apiHost,
            taskId,
            inverterType,
            savePath,
            fileName,
            listener
        )
    }

    //停止下载
    @JvmStatic
    fun stopDownloadFile(taskId: String, listener: IStopDownloadFirmListener) {
        // The listener only reports whether the stop call itself threw, not whether a matching
        // download was found.
        DownloadTaskManager.stopDownloadFile(taskId, listener)
    }
    
    fun test(context: Context) {
        // The files are saved in a folder under the app's private files directory; the download
        // appends fileName to this path.
        val saveFilePath = context.filesDir.absolutePath + "/local/" + "dd840df29a6046059f6c74fedcea154d"
        val downloadFirmBean = DownloadFirmBean(
            "618.00086.01_Hybrid_X1G3_Manager_V3.35.12_0830.usb",
            "dd840df29a6046059f6c74fedcea154d",
            "",
            1
        )
        // The bean's apiHost is used as the full download URL unless it is empty, in which case
        // the default base URL plus the firmware path is used.
        downloadFile(
            downloadFirmBean.apiHost,
            downloadFirmBean.taskId,
            downloadFirmBean.inverterType,
            saveFilePath,
            downloadFirmBean.fileName,
            object : IDownloadFirmListener {
                // These callbacks only log, and they run on the executor thread rather than the
                // caller's.
                override fun onProgress(progress: Float) {
                    LogUtils.i(TAG, "final onProgress = $progress")
                }

                override fun onSuccess() {
                    LogUtils.i(TAG, "final onSuccess = ")
                }

                override fun onFailed() {
                    LogUtils.i(TAG, "final onFailed = ")
                }
            }
        )
    }
}
