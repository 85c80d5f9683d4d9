/*
 * Runs resumable firmware downloads, at most one per taskId at a time, on TaskExecutor through a
 * Retrofit service. Three concurrent maps share the state. mActiveTasks reserves a taskId from the
 * start request until it finishes. mTaskMap holds the in-flight Call so stopDownloadFile can
 * cancel it. mStoppedTasks records a stop that arrives before that Call exists. The worker
 * measures any partial file, requests the rest from that offset, appends it chunk by chunk while
 * reporting progress, and ends in postSuccess or postError; both clear all three maps and then
 * notify the listener.
 */
package com.braritro.localfile

import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.localfile.callback.IDownloadFirmListener
import com.braritro.localfile.callback.IStopDownloadFirmListener
import com.braritro.localfile.download.ContainerDownloadService
import com.braritro.nethttplib.base.dwonload.DownloadWithBusinessRetrofitClient
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt
import okhttp3.ResponseBody
import retrofit2.Call

object DownloadTaskManager {
    /**
     * Logs from this object share the tag used by ContainerFileManager.
     */
    private const val TAG = "ContainerFileManager"
    /**
     * Appended to the client's base URL only when the caller passes an empty apiHost.
     */
    private const val DOWNLOAD_URL_PATH = "/zeus/v1/firmware/getFirmware"

    /**
     * The service is created on the first download; Kotlin's default lazy is synchronized, so
     * concurrent first calls get one instance.
     */
    private val mDownloadService: ContainerDownloadService by lazy {
        DownloadWithBusinessRetrofitClient.getService(ContainerDownloadService::class.java)
    }
    /**
     * Present only between creating the Call and finishing, so a stop can cancel a request that is
     * already running.
     */
    private val mTaskMap = ConcurrentHashMap<String, Call<ResponseBody>>()
    /**
     * The key is the reservation for a taskId; the Boolean value is never read.
     */
    private val mActiveTasks = ConcurrentHashMap<String, Boolean>()
    /**
     * Set only for active tasks, and checked once, right after the Call is stored.
     */
    private val mStoppedTasks = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun downloadFile(
        apiHost: String,
        taskId: String,
        inverterType: Int,
        savePath: String,
        fileName: String,
        listener: IDownloadFirmListener
    ) {
        try {
            // This validation failure is reported on the caller's thread, before any reservation.
            if (taskId.isEmpty() || fileName.isEmpty()) {
                LogUtils.i(TAG, "taskId or fileName is empty")
                listener.onFailed()
                return
            }
            // A repeated taskId returns with no callback. The taskId is reserved here, before the
            // worker runs.
            if (mActiveTasks.putIfAbsent(taskId, true) != null) {
                LogUtils.i(TAG, "already in download")
                return
            }
            // Starts the new run with no pending stop flag for this taskId.
            mStoppedTasks.remove(taskId)
            try {
                // If execute itself throws, for example on rejection, the catch below releases the
                // reservation through postError.
                TaskExecutor.InstanceHolder.instance.execute(Runnable {
                    try {
                        //create save file
                        val targetDir = File(savePath)
                        if (!targetDir.exists())
                            targetDir.mkdirs()
                        val targetFile = File(targetDir, fileName)
                        // The offset for resuming is the size already on disk, or 0 when the file
                        // does not exist; a 3,145,728-byte partial file asks the server for the
                        // data from that offset onward.
                        var fromSize = targetFile.length()

                        //get download api
                        val doownloadUrl = if (apiHost.isEmpty()) DownloadWithBusinessRetrofitClient.ev + DOWNLOAD_URL_PATH else apiHost
                        val call = mDownloadService.downloadSrcFile(doownloadUrl, taskId, inverterType, fromSize)
                        // The Call is stored before the flag check, so a stop arriving later
                        // cancels it through mTaskMap and a stop arriving earlier is applied on
                        // the next line; execute on a cancelled OkHttp call throws IOException,
                        // which ends in postError.
                        mTaskMap[taskId] = call
                        if (mStoppedTasks.containsKey(taskId)) call.cancel()
                        val response = call.execute()
                        if (!response.isSuccessful) {
                            throw IOException("HTTP error: ${response.code()}")
                        }

                        val responseBody = response.body()
                        responseBody?.let { body ->
                            val totalSize = body.contentLength() + fromSize
                            body.byteStream().use { inputStream ->
                                val append = fromSize > 0
                                FileOutputStream(targetFile, append).use { targetFileOutputStream ->
                                    val bufferSize = 8 * 1024 // 8KB buffer
                                    val byteArray = ByteArray(bufferSize)
                                    var currentReadLength: Int = inputStream.read(byteArray)
                                    while (currentReadLength != -1) {
                                        targetFileOutputStream.write(byteArray, 0, currentReadLength)
                                        fromSize += currentReadLength
                                        // Progress is reported once per chunk read, up to 8 KB, on
                                        // the worker thread.
                                        postProgress(fromSize, totalSize, listener)
                                        currentReadLength = inputStream.read(byteArray)
                                    }
                                }
                            }
                            // Runs after both streams are closed by use, so the file is complete
                            // when onSuccess fires.
                            postSuccess(taskId, listener)
                        } ?: run {
                            throw IOException("Empty response body")
                        }
                    } catch (e: Exception) {
                        postError(taskId, e, listener)
                    }
                })
            } catch (e: Exception) {
                postError(taskId, e, listener)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    private fun postProgress(
        fromSize: Long,
        totalSize: Long,
        iDownLoadFirmListener: IDownloadFirmListener
    ) {
        iDownLoadFirmListener.onProgress(calculateProgress(fromSize, totalSize))
    }

    /**
     * The maps are cleared before the callback, so onSuccess may start the same taskId again right
     * away.
     */
    private fun postSuccess(taskId: String, iDownLoadFirmListener: IDownloadFirmListener) {
        mTaskMap.remove(taskId)
        mStoppedTasks.remove(taskId)
        mActiveTasks.remove(taskId)
        iDownLoadFirmListener.onSuccess()
    }

    /**
     * Handles every worker failure (HTTP error, empty body, I/O or cancellation) by releasing the
     * task and then calling onFailed.
     */
    private fun postError(
        taskId: String,
        e: Exception,
        iDownLoadFirmListener: IDownloadFirmListener
    ) {
        LogUtils.d(TAG, "postError = ${e.message}")
        mTaskMap.remove(taskId)
        mStoppedTasks.remove(taskId)
        mActiveTasks.remove(taskId)
        iDownLoadFirmListener.onFailed()
    }

    @JvmStatic
    fun stopDownloadFile(taskId: String, listener: IStopDownloadFirmListener) {
        try {
            // Only active tasks are flagged, so stopping an unknown taskId leaves no stale entry
            // behind.
            if (mActiveTasks.containsKey(taskId)) mStoppedTasks[taskId] = true
            // If the worker has not stored its Call yet, nothing is cancelled here, and the flag
            // stops the request at its check instead.
            mTaskMap[taskId]?.cancel()
            mTaskMap.remove(taskId)
            // This is reported even when no matching download was found.
            listener.onSuccess()
        } catch (e: Exception) {
            listener.onFailed()
        }
    }

    // Downloaded fraction of the total, rounded to two decimals
    private fun calculateProgress(current: Long, total: Long): Float {
        // Returns a fraction from 0 to 1, not a percentage: 2,500 of 10,000 gives 0.25, a zero
        // total gives 1, and overshoot is capped at 1.
        return String.format(Locale.US, "%.2f", if (total == 0L) 1f else ((current.toFloat() / total).coerceAtMost(1f) * 100).roundToInt() / 100f).toFloat()
    }
}
