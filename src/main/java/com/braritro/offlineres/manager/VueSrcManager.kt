/*
 * Keeps an in-memory index of versioned web page packages, keyed by entry code, and chooses which
 * package's index page to load. A background init seeds two built-in asset entries at version
 * "0.0". Unless the offline config is off or a cache wipe is requested, it then adds every version
 * folder found under filesDir/webContainerFiles. putVerPackage adds newly downloaded versions, and
 * checkVersionNeedToDownload prunes cached versions against a requested one. getSrcPathLatest
 * reads the index and falls back to the built-in entry when a downloaded page file is missing. The
 * map is a ConcurrentHashMap because init runs on an executor thread while callers read and write
 * from elsewhere.
 */
package com.braritro.offlineres.manager

import android.content.Context
import android.os.Build
import android.text.TextUtils
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.baselib.utils.PowerFileUtil
import com.braritro.baselib.utils.TaskExecutor
import com.braritro.offlineres.config.VueSrcConfig
import com.braritro.offlineres.constants.EntryCodeConstants
import com.braritro.offlineres.manager.bean.SortedList
import com.braritro.offlineres.manager.bean.VueItemEntry
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

object VueSrcManager {

    private const val TAG = "VueSrcManager"
    /**
     * Appended to each downloaded version folder to form the page path stored in its entry.
     */
    private const val TARGET_FILE_SUFFIX = "index.html";

    /**
     * On API 28 (P) and lower the "lagacy" build is chosen, otherwise the "modern" one; it is
     * evaluated once when the object is first loaded.
     */
    private val TARGET_LOCAL_SUFFIX: String =
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            "lagacy/index.html"
        } else {
            "modern/index.html"
        }

    /**
     * Uses the same API-level split as TARGET_LOCAL_SUFFIX, but the getter re-evaluates it on
     * every read; it is the built-in VUE3 page.
     */
    private val hsHomeBaseUrl: String
        private get() = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            "android_asset/www_hs_new/lagacy/index.html"
        } else {
            "android_asset/www_hs_new/modern/index.html"
        }



    private const val HOME_VUE2_URL = "android_asset/www_hs_old/index.html"

    /**
     * Each entry code maps to a SortedList of VueItemEntry; entries created with local = true are
     * built-in and survive every cache removal below.
     */
    private val mVuePackageMap = ConcurrentHashMap<String, SortedList>()

    @JvmStatic
    fun webContainerSrcInit(context: Context, deleteCache:Boolean = false) {
        LogUtils.d(TAG, "deleteCache = $deleteCache")
        // The work is handed to the executor's discardable queue, so the index may still be empty
        // or partial when callers first query it.
        TaskExecutor.InstanceHolder.instance.executeDiscardable { initVueSourceMap(deleteCache, context) }
    }

    private fun initVueSourceMap(deleteCache: Boolean, context: Context) {

        // Both built-in lists are replaced on every init, so earlier entries under these two codes
        // are dropped, while other codes keep theirs.
        mVuePackageMap[EntryCodeConstants.VUE3] = SortedList().apply {
            add(VueItemEntry("0.0", hsHomeBaseUrl, true))
        }
        mVuePackageMap[EntryCodeConstants.VUE2] = SortedList().apply {
            add(VueItemEntry("0.0", HOME_VUE2_URL, true))
        }
        // 若离线配置关闭，则直接使用内置VUE项目
        if (!VueSrcConfig.getOfflineConfigOpen()) {
            return
        }
        // A wipe deletes the folder and returns before scanning, leaving only the two built-in
        // entries.
        if (deleteCache) {
            PowerFileUtil.deleteFolder(context
                .filesDir.absolutePath + "/webContainerFiles")
            return
        }
        // Adds entries to the shared map in place; the returned map is the same object and is
        // ignored.
        getFilesFromCache(context.filesDir.absolutePath + "/webContainerFiles", mVuePackageMap)

    }

    @JvmStatic
    fun removeCacheVueData(context: Context) {
        val dataDir = context.applicationContext.filesDir
        val deleteFolder = PowerFileUtil
            .deleteFolder("${dataDir.absolutePath}/webContainerFiles")
        if (deleteFolder) {
            LogUtils.i(TAG, "list is empty deleteSuccess = $deleteFolder")
        }
        // Only entries with local = false are dropped, so after this each list holds just its
        // built-in items; keys are never removed.
        for (mutableEntry in mVuePackageMap) {
            val iterator = mutableEntry.value.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!next.local) {
                    iterator.remove()
                }
            }
        }
    }

    @JvmStatic
    fun removeCacheEntryVueData(context: Context, entryCode: String) {
        val dataDir = context.applicationContext.filesDir
        val folderPath = "${dataDir.absolutePath}/webContainerFiles/$entryCode"
        val deleteFolder = PowerFileUtil.deleteFolder(folderPath)
        if (deleteFolder) {
            LogUtils.i(TAG, "list is empty deleteSuccess = $deleteFolder")
        }
        for (mutableEntry in mVuePackageMap) {
            // Same pruning as removeCacheVueData, limited to the list under entryCode after its
            // folder is deleted.
            if (!TextUtils.equals(mutableEntry.key, entryCode)) {
                continue
            }
            val iterator = mutableEntry.value.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!next.local) {
                    iterator.remove()
                }
            }
        }
    }

    @JvmStatic
    fun putVerPackage(entryCode: String, entryVer: String, entryPath: String) {
        // If the code is absent, a new list is created, filled and only then stored.
        val hasVuePackage = mVuePackageMap.containsKey(entryCode)
        val versionedPackage: SortedList = if (hasVuePackage) {
            mVuePackageMap[entryCode] ?: SortedList()
        } else {
            SortedList()
        }

        // The path is not checked for existence here; getSrcPathLatest checks it at read time.
        versionedPackage.add(VueItemEntry(entryVer, "$entryPath/$TARGET_FILE_SUFFIX"))

        if (!hasVuePackage) mVuePackageMap[entryCode] = versionedPackage
    }

    /**
     * 获取entryCode对应最高版本的资源路径
     * 下载的最高版本文件不存在时，改用内置版本
     *
     * @param entryCode 入口编码
     * @return 资源路径，无对应entryCode时为null
     */
    @JvmStatic
    fun getSrcPathLatest(entryCode: String): String? {
        val containsKey = mVuePackageMap.containsKey(entryCode)
        if (!containsKey) {
            return null
        }
        val versionedPackage: SortedList = mVuePackageMap[entryCode] ?: return null
        // If the list is empty, path is null and the final return passes an empty string to
        // extractLocalSourcePath.
        val path = versionedPackage.getHighestVersionItem()
        if (path != null) {
            if (path.local) {
                LogUtils.i(TAG, "use ver local, local = true")
                return PowerFileUtil.extractLocalSourcePath(path.path)
            }
            // A downloaded highest version whose index.html is gone falls back to the list's local
            // item. If there is none, the missing path is returned anyway.
            if (!File(path.path).exists()) {
                LogUtils.i(TAG, "use ver local, local = false")
                return PowerFileUtil.extractLocalSourcePath(versionedPackage.getLocalVersionItem()?.path ?: path.path)
            }
        }

        LogUtils.i(TAG, "use ver = ${path?.ver} path = ${path?.path}")
        return PowerFileUtil.extractLocalSourcePath(path?.path ?: "")
    }

    @JvmStatic
    fun checkVersionNeedToDownload(context: Context, entryCode: String, entryVer: String): Boolean {
        var needDownload = true
        // Returns true when entryCode has no list or when no downloaded entry compares equal to
        // entryVer.
        for (mutableEntry in mVuePackageMap) {
            if (!TextUtils.equals(mutableEntry.key, entryCode)) {
                continue
            }
            val iterator = mutableEntry.value.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (!next.local) {
                    // Built-in entries are skipped, so a built-in "0.0" never stops a download. An
                    // equal cached version means the download can be skipped.
                    if (AppUtils.compareVersions(entryVer, next.ver) == 0) {
                        needDownload = false
                    } else if (AppUtils.compareVersions(entryVer, next.ver) < 0) {
                        val deleteFolderPath =
                            "${context.filesDir.absolutePath}/webContainerFiles/$entryCode/${next.ver}"
                        LogUtils.d(TAG, "delete --> $deleteFolderPath")
                        PowerFileUtil.deleteFolder(deleteFolderPath)
                        iterator.remove()
                    }
                }
            }
            // Only one key can match, so the method returns after handling it.
            return needDownload
        }
        return needDownload
    }

    /**
     * Expects assets laid out as path/<entryCode>/<version>/ and records each version as a local
     * entry pointing at its API-specific index page.
     */
    private fun getFilesFromAssets(
        context: Context,
        path: String,
        vueMap: ConcurrentHashMap<String, SortedList>
    ): Map<String, SortedList> {
        try {
            // 获取 assets 文件夹中的文件列表
            val entryCodeEntry = context.assets.list(path)
            if (entryCodeEntry.isNullOrEmpty()) {
                LogUtils.d(TAG, "has not assetFiles")
                return vueMap
            }
            // 遍历文件列表
            entryCodeEntry.forEach { iterator1 ->
                val checkPath = "$path/$iterator1"
                val versionEntry = context.assets.list(checkPath)
                versionEntry?.forEach { iterator2 ->
                    val filePath = "file:///android_asset/$checkPath/$iterator2/$TARGET_LOCAL_SUFFIX"
                    val versionedVueEntry = VueItemEntry(iterator2, filePath, true)
                    if (vueMap.containsKey(iterator1)) {
                        vueMap[iterator1]?.add(versionedVueEntry)
                    } else {
                        vueMap[iterator1] = SortedList().apply { add(versionedVueEntry) }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return vueMap
    }
    /**
     * Reads filesDir/webContainerFiles/<entryCode>/<version>, adding one entry per version child
     * with the two-argument constructor; listFiles returning null at either level just skips that
     * level.
     */
    private fun getFilesFromCache(
        path: String,
        vueMap: ConcurrentHashMap<String, SortedList>
    ): Map<String, SortedList> {
        try {
            val assetDir = File(path)
            if (!assetDir.exists()) {
                LogUtils.d(TAG, "has not cache Files")
                return vueMap
            }
            // 获取 cache 文件夹中的文件列表
            val cacheDir = assetDir.listFiles()
            // 遍历文件列表
            cacheDir?.forEach { iterator1 ->
                val entryCodeName = iterator1.name
                LogUtils.d(TAG, "init form cache -> entryCodeName $entryCodeName ")
                // Plain files at the top level are ignored, but second-level children are not
                // checked for being directories.
                if (iterator1.isDirectory) {
                    // 遍历 entryCode名字的文件
                    val srcFileList = iterator1.listFiles()

                    srcFileList?.forEach {iterator2->
                        val vuePackageVersionName = iterator2.name
                        // Each entry's version string is the folder name itself, e.g.
                        // ".../webContainerFiles/abc/1.2/index.html" gets version "1.2".
                        val filePath = "${iterator2.absolutePath}/$TARGET_FILE_SUFFIX"
                        val versionedVueEntry = VueItemEntry(vuePackageVersionName, filePath)
                        LogUtils.d(TAG, "init form cache -> ${versionedVueEntry.path} ${versionedVueEntry.ver}")
                        if (vueMap.containsKey(entryCodeName)) {
                            vueMap[entryCodeName]?.add(versionedVueEntry)
                        } else {
                            vueMap[entryCodeName] = SortedList().apply { add(versionedVueEntry) }
                        }
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return vueMap
    }
}
