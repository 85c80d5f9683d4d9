/*
 * Keeps locally cached offline web packages in step with a server entry list. getVueSrcEntryList
 * checks two config gates and builds a request from the OS major version, the app version and the
 * two entry codes. It then fetches on the IO dispatcher and hands a non-empty result to
 * delaWithList, which downloads matched entries and removes cache for unmatched ones. Each
 * download runs on a single-thread dispatcher, so version checks, downloads, MD5 checks and
 * extraction for different entries happen one after another. All coroutines share parentJob, which
 * onDestroy cancels before closing the download executor.
 */
package com.braritro.offlineres.presenter

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.PowerFileUtil
import com.braritro.nethttplib.utils.parseData
import com.braritro.offlineres.config.VueSrcConfig
import com.braritro.offlineres.constants.EntryCodeConstants
import com.braritro.offlineres.manager.VueBuriedUtil
import com.braritro.offlineres.manager.VueDownloadManager
import com.braritro.offlineres.manager.VueSrcManager
import com.braritro.offlineres.net.VueSrcRepositoryClient
import com.braritro.offlineres.net.req.VueSrcEntryListRequest
import com.braritro.offlineres.net.res.EntryItem
import java.io.File
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * 离线资源Presenter类
 */
class VueSrcPresenter(context: Context) : CoroutineScope {
    /**
     * Supervisor job, so a failing download or fetch does not cancel the scope or its sibling
     * coroutines.
     */
    private val parentJob = SupervisorJob()
    /**
     * The getter builds a new context on each access but always with the same parentJob, so
     * cancelling it reaches every launch in this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + parentJob

    private val TAG = "VueSrcPresenter"

    private val applicationContext: Context = context.applicationContext

    private val repository: VueSrcRepositoryClient by lazy { VueSrcRepositoryClient() }

    /**
     * Owns its own thread, which is why onDestroy must close it; sharing one thread serialises all
     * package work.
     */
    private val singleThreadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * 获取离线资源实体参数列表
     * @param userId String 用户ID
     */
    fun getVueSrcEntryList(userId: String = "") {
        // Returns without logging when the offline feature is switched off.
        val isOfflineConfigOpen = VueSrcConfig.getOfflineConfigOpen()
        if (!isOfflineConfigOpen) {
            return
        }
        // Skips the request when the config says pulling is not allowed at this time.
        val isCanPullConfigList = VueSrcConfig.isCanPullConfig()
        if (!isCanPullConfigList) {
            LogUtils.i(TAG, "not can pull, wait for next 1 hour complete")
            return
        }

        var systemVersion = Build.VERSION.RELEASE
        try {
            val split = systemVersion.split(".")
            // Keeps only the major version: "12.1.0" becomes "12.0", "13" becomes "13.0".
            systemVersion = "${split[0]}.0"
        }catch (e : java.lang.Exception){
            // Fallback value: "9.0" for API 28 and below, otherwise "12.0".
            systemVersion = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                "9.0"
            }else{
                "12.0"
            }
        }

        if (null==applicationContext){
            return
        }
        var local = AppUtils.getVerName(applicationContext)
        val split = local.split(".")
        try {
            local = split.take(3).joinToString(".")
        } catch (e: Exception) {
            // 处理异常情况
        }
        //  目前为Vue2和Vue3
        val list = mutableListOf<String>(EntryCodeConstants.VUE3,EntryCodeConstants.VUE2)
        // The same code list is sent in the request and later matched against the response in
        // delaWithList.
        val req = VueSrcEntryListRequest("0","6.0", systemVersion,1, local,list,userId)

        // Runs on Dispatchers.IO under parentJob; the caller returns before the response arrives.
        launch {
            val result = repository.getSrcEntryList(req)
            result.parseData {
                setOnSuccess { code, data, msg ->
                    LogUtils.d(TAG," it.list" + data?.list)
                    // A null list changes nothing, while an empty list clears all cached package
                    // data.
                    data?.list?.let {
                        if (it.isNotEmpty()){
                            //对比本地 ver
                            delaWithList(it,list)
                        }else{
                            VueSrcManager.removeCacheVueData(applicationContext)
                        }
                    }
                }

                // Reports the requested codes along with the server's failure code and message.
                setOnFailed { code, msg, data ->
                    VueBuriedUtil.buriedEntryApiFail(list.toString(), code.toString(), msg ?: "")
                }

                setOnError { e, msg ->

                }

                setOnError { e, msg ->

                }

            }
        }
    }

    /**
     * 拿到list后处理
     */
    private fun delaWithList(netList: List<EntryItem>, localList: MutableList<String>) {
        //如果两边都只有一个
        if (netList.size == 1 && localList.size == 1) {
            // With one requested and one returned entry, it downloads without checking that the
            // entry codes match.
            downloadUrl(netList[0])
            return
        }
        //逐个匹配本地的entry，网络列表中有就下载，没有就删除
        localList.forEach { localEntryCode ->
            val matched = netList.firstOrNull { TextUtils.equals(it.entryCode, localEntryCode) }
            if (matched != null) {
                LogUtils.i(TAG, "开始下载")
                downloadUrl(matched)
            } else {
                LogUtils.i(TAG, "开始删除")
                VueSrcManager.removeCacheEntryVueData(
                    applicationContext,
                    localEntryCode
                )
            }
        }
    }

    /**
     * 根据给定的url下载Vue离线包文件
     */
    private fun downloadUrl(it: EntryItem) {
        // An entry without a package link is skipped without any event.
        if (it.pkgUrlOssLink.isNullOrEmpty()) { //如果下载地址为null或者为空，直接跳过
            LogUtils.i(TAG, "pkgUrl isNullOrEmpty")
            return
        }

        //检查版本   以及检测指定的Entry下是否有相同版本，有就不下
        launch(singleThreadDispatcher) {
            // Runs on the single download thread, so a check cannot overlap another entry's
            // download or extraction.
            val check = VueSrcManager.checkVersionNeedToDownload(
                applicationContext,
                it.entryCode ?: "",
                it.ver
            )

            if (!check) {
                // 无需下载
                LogUtils.i(TAG, "${it.entryCode} ver is ${it.ver} not need download")
                return@launch
            }

            //获取下载包的名字
            val parseFileName = PowerFileUtil.parseFileNameWithMultiSuffix(
                it.pkgUrlOssLink!!.substringBefore(
                    "?"
                )
            )
            // 在文件指定后拼接，区分不同的版本
            val destFileName: String = "${(parseFileName.first)}_${it.ver}.${parseFileName.second}"

            //解压压缩包到指定的路径
            val dirPath =
                "${applicationContext.filesDir.absolutePath}/webContainerFiles/${it.entryCode}/${it.ver}"
            // The archive name is "<first>_<ver>.<second>" from the parsed link. It is rejected if
            // it holds a path separator, or if entryCode or ver (for example "..") would put the
            // extraction folder outside filesDir/webContainerFiles.
            if (File(destFileName).name != destFileName ||
                !isInsideDir(File(applicationContext.filesDir, "webContainerFiles"), dirPath)
            ) {
                LogUtils.i(TAG, "${it.entryCode} ver ${it.ver} has invalid path")
                return@launch
            }

            LogUtils.d(TAG, "解压缩的目录名$destFileName")
            //根据url开启下载
            val startTime = System.currentTimeMillis()

            //调用下载
            val result = VueDownloadManager.downloadFile(
                it.entryCode ?: "",
                repository,
                it.pkgUrlOssLink
            )
            // A null response ends the work without a failure event.
            result ?: return@launch
            // Measured when downloadFile returns, before the body stream is saved to cache.
            val duration = (System.currentTimeMillis() - startTime).toString()
            val code = result.code().toString()
            // A non-success status or a missing body is reported with failure type "1" and the
            // HTTP code.
            if (result.isSuccessful && result.body() != null) {
                //获取文件的下载InputStream
                val inputStream = result.body()!!.byteStream()

                //缓存到本地
                val filePath =
                    PowerFileUtil.saveFileToCache(applicationContext, destFileName, inputStream)

                // The download event is recorded before the MD5 check, so it is sent even when the
                // check fails next.
                VueBuriedUtil.buriedDownload(
                    it.entryCode ?: "",
                    it.ver,
                    duration,
                    it.pkgUrlOssLink ?: ""
                )
                // A null path from saveFileToCache ends the work without an event.
                filePath?.let { _ ->
                    // 校验文件md5的一致性
                    val fileMd5 = PowerFileUtil.calculateMD5(File(filePath))
                    LogUtils.d(TAG, "fileMd5 = $fileMd5")
                    // Mismatch is reported with failure type "2" and "expected/actual" MD5;
                    // TextUtils.equals counts two nulls as equal.
                    if (!TextUtils.equals(
                            it.md5,
                            fileMd5
                        )
                    ) {
                        LogUtils.d(TAG, "file md5 is not same")
                        VueBuriedUtil.buriedDownloadFail(
                            it.entryCode ?: "",
                            it.ver,
                            duration,
                            it.pkgUrlOssLink ?: "",
                            code,
                            it.md5 + "/" + fileMd5,
                            "2"
                        )
                        return@launch
                    }

                    // Both a false result and an exception go to decompressFail, which removes the
                    // extraction folder and reports failure type "3".
                    try {
                        val verifySuccessful =
                            PowerFileUtil.decompressTarGz(filePath, dirPath)
                        //解压缩完成后，更新包路径，用于更新本地Vue文件路径，并删除压缩包
                        if (verifySuccessful) {
                            //解压成功
                            LogUtils.i(TAG, "解压success")
                            // The version path is registered only after extraction succeeds, so a
                            // partly extracted folder is never recorded.
                            VueSrcManager.putVerPackage(it.entryCode ?: "", it.ver, dirPath)

                            //清掉压缩包
                            PowerFileUtil.deleteFolder(filePath)
                        } else {
                            LogUtils.i(TAG, "解压失败 ")
                            //解压失败时删除文件
                            decompressFail(dirPath, it, duration, code, "单纯低版本解压失败")
                        }
                    } catch (e: Exception) {
                        LogUtils.i(TAG, "解压失败 ${e.message}")
                        //解压失败时删除文件
                        decompressFail(dirPath, it, duration, code, e.message)
                    }
                }
            } else {
                VueBuriedUtil.buriedDownloadFail(
                    it.entryCode ?: "",
                    it.ver,
                    duration,
                    it.pkgUrlOssLink ?: "",
                    code,
                    "response error",
                    "1"
                )
                LogUtils.i(TAG, "request download error${result.errorBody()}")
            }
        }
    }

    /**
     * 判断路径是否位于指定目录之内
     */
    private fun isInsideDir(baseDir: File, path: String): Boolean {
        // Canonical paths resolve ".." and symlinks before the prefix test; any I/O or security
        // exception counts as outside.
        return try {
            val base = baseDir.canonicalFile
            val target = File(path).canonicalFile
            // Adding the separator means the base folder itself and siblings such as
            // "webContainerFilesX" do not match.
            target.path.startsWith(base.path + File.separator)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 解压缩失败执行操作
     */
    private fun decompressFail(
        filePath: String,
        it: EntryItem,
        duration: String,
        code: String? = "-1",
        message: String? = ""
    ) {
        // Despite the parameter name, callers pass the extraction folder, not the downloaded
        // archive.
        PowerFileUtil.deleteFolder(filePath)
        VueBuriedUtil.buriedDownloadFail(
            it.entryCode ?: "",
            it.ver,
            duration,
            it.pkgUrlOssLink ?: "",
            code ?: "",
            "Android is ${Build.VERSION.SDK_INT} / $message",
            "3"
        )
    }

    /**
     * 取消协程并关闭下载线程
     */
    fun onDestroy() {
        // Cancels coroutines first, then closes the executor; exceptions are only logged, and
        // later launches in this scope start already cancelled.
        try {
            parentJob.cancel()
            singleThreadDispatcher.close()
        } catch (e: Exception) {
            LogUtils.e(TAG, "onDestroy error = ${e.message}")
        }
    }



}
