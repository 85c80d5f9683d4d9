/*
 * Provides file helpers for an Android app: measuring and formatting sizes, extracting tar.gz
 * archives, deleting trees, parsing paths and file names, saving streams or encoded text to the
 * cache or Downloads folder, MIME lookup and MD5 hashing. Size queries enter through getFileSize,
 * which recurses through getFolderSize. Extraction and both save methods use isInsideDir to keep
 * written files under their target directory. saveFileToDownloads relies on dataURLPattern,
 * getMimeType and getPathFromUri. The object keeps no mutable state, so its methods can be called
 * in any order.
 */
package com.braritro.baselib.utils

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.webkit.MimeTypeMap
import org.apache.commons.compress.archivers.ArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveEntry
import org.apache.commons.compress.archivers.tar.TarArchiveInputStream
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.security.MessageDigest
import java.util.regex.Pattern
import java.util.zip.GZIPInputStream

object PowerFileUtil {

    private const val TAG = "PowerFileUtil"

    /**
     * 递归计算文件夹大小
     */
    private fun getFolderSize(folder: File): Long {
        // Adds up the lengths of regular files at every depth; a directory whose listFiles returns
        // null adds nothing.
        var size: Long = 0
        if (folder.isDirectory) {
            val files = folder.listFiles()
            if (files != null) {
                for (file in files) {
                    size += if (file.isFile) {
                        file.length()
                    } else {
                        getFolderSize(file)
                    }
                }
            }
        } else {
            folder.length()
        }
        return size
    }

    /**
     * A missing path gives 0, and a plain file is measured directly, so getFolderSize is only
     * reached with a directory.
     */
    fun getFileSize(folderPath: String): Long =
        File(folderPath).takeIf { it.exists() }?.let { if (it.isDirectory) getFolderSize(it) else it.length() } ?: 0L

    /**
     * 判断文件是否位于指定目录之内
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        // Canonical paths resolve ".." and symlinks before comparing.
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        // The separator is appended so that "/cache2/x" is not taken as inside "/cache"; the base
        // directory itself counts as outside.
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * 格式化文件大小为易读格式（带单位）
     */
    fun formatSize(size: Long): String {
        val units = arrayOf("B", "KB", "MB", "G", "T")
        var unitIndex = 0
        var sizeValue = size.toDouble()

        // Example: 1536 is divided once to 1.5 and prints "1.50 KB"; values never go past the T
        // unit, so 1024 T prints "1024.00 T".
        while (sizeValue >= 1024 && unitIndex < units.size - 1) {
            sizeValue /= 1024
            unitIndex++
        }
        val format = "%.2f %s"
        // String.format uses the default locale, so the decimal separator may be a comma.
        return String.format(format, sizeValue, units[unitIndex])
    }

    /**
     * 将tar.gz下载文件（inputFilePath）解压缩到指定目录（outputDirPath）
     * @param inputFilePath 要解压的tar.gz文件绝对路径（如 /data/local/tmp/install.tar.gz）
     * @param outputDirPath 解压输出根目录（如 /data/local/tmp）
     * @return 是否解压成功
     */
    fun decompressTarGz(
        inputFilePath: String,
        outputDirPath: String
    ): Boolean {
        // Below API 26 this requires the java.nio.file.LinkOption class and returns false without
        // extracting if it cannot be loaded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                Class.forName("java.nio.file.LinkOption")
            } catch (e: ClassNotFoundException) {
                LogUtils.d(TAG, "LinkOption not found in some 1.7 version")
                return false
            }
        }
        val inputFile = File(inputFilePath) // 输入：tar.gz文件
        val outputDir = File(outputDirPath) // 输出：解压目录
        // 1. 检查输出目录，不存在则创建（自动建多层目录）
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        // Exceptions from opening or reading the archive are not caught here, so they reach the
        // caller instead of producing false.
        GZIPInputStream(FileInputStream(inputFile)).use { gzipIn ->
            // 3. 遍历tar包中的每一个entry（文件/目录）
            TarArchiveInputStream(gzipIn).use { tarIn ->
                var entry: ArchiveEntry? = tarIn.nextEntry // 读取第一个tar条目
                while (entry != null) {
                    val tarEntry = entry as TarArchiveEntry
                    // 目录条目直接跳过，只解压文件
                    val fileToExtract = File(outputDir, tarEntry.name) // 目标文件路径
                    // Only file entries are checked: names such as "../x" that resolve outside
                    // outputDir are logged and skipped, and nextEntry moves past their data.
                    // Directory entries create nothing; directories appear only as parents of
                    // files.
                    if (!tarEntry.isDirectory() && !isInsideDir(outputDir, fileToExtract)) {
                        LogUtils.d(TAG, "skip tar entry outside output dir: ${tarEntry.name}")
                    } else if (!tarEntry.isDirectory()) {
                        // 5. 处理文件：创建父目录 + 解压文件
                        // 核心：创建文件的父目录（如 /data/local/tmp/v15/install.sh 的父目录是 /data/local/tmp/v15）
                        val parentDir = fileToExtract.parentFile
                        // The mkdirs result is ignored; if the directory cannot be made,
                        // FileOutputStream throws.
                        parentDir?.mkdirs()

                        // 6. 读取tar条目数据，写入文件
                        FileOutputStream(fileToExtract).use { fos ->
                            val buffer = ByteArray(8024) // 缓冲区
                            var len: Int
                            // read returns -1 at the end of the current entry, not of the whole
                            // archive, so each file gets only its own bytes.
                            while (tarIn.read(buffer).also { len = it } != -1) {
                                fos.write(buffer, 0, len)
                            }
                        }
                    }

                    // 7. 读取下一个tar条目
                    entry = tarIn.nextEntry
                }
            }
        }
        LogUtils.i(TAG, "解压成功到目录：$outputDirPath")
        return true
    }

    /**
     * Returns false for an empty path or a target that does not exist.
     */
    fun deleteFolder(filePath: String): Boolean {
        if (filePath.isEmpty()) {
            return false
        }
        val fileTarget = File(filePath)
        if (!fileTarget.exists()) {
            return false
        }
        return try {
            // Any exception escaping the recursive delete becomes false.
            return deleteFolderDir(fileTarget)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Children are deleted first because File.delete fails on a non-empty directory; their results
     * are ignored, so the return value is only the target's own delete, which fails if any child
     * remained.
     */
    private fun deleteFolderDir(fileTarget: File): Boolean {
        try {
            if (fileTarget.isDirectory) {
                fileTarget.listFiles()?.let {
                    for (file in it) {
                        deleteFolderDir(file)
                    }
                }
            }
            return fileTarget.delete()
        } catch (e: Exception) {
        }
        return false
    }

    fun extractLocalSourcePath(path: String): String {
        var tmp = path
        if (tmp.startsWith("///")) {
            tmp = tmp.substring(3)
        } else if (tmp.startsWith("//")) {
            tmp = tmp.substring(2)
        } else if (tmp.startsWith("/")) {
            tmp = tmp.substring(1)
        }
        return "file:///$tmp"
    }

    // 解析多后缀文件名
    fun parseFileNameWithMultiSuffix(url: String): Pair<String, String> {
        val fileName = url.trim().substringAfterLast("/")
        val lastExtension = fileName.substringAfterLast(".", "")
        // 使用substringBeforeLast()去掉最后的1个扩展
        return Pair(fileName.substringBeforeLast("."), lastExtension)
    }

    /**
     * 将输入流写入缓存目录下的文件，并关闭输入流
     * 成功返回文件绝对路径，失败返回null
     */
    fun saveFileToCache(context: Context, fileName: String, inputStream: InputStream): String? {
        try {
            // fileName may contain separators or "..", so the resolved file is checked to stay
            // inside cacheDir before writing.
            val cacheFile = File(context.cacheDir.absolutePath, fileName)
            var fos: FileOutputStream? = null
            try {
                if (!isInsideDir(context.cacheDir, cacheFile)) {
                    throw IllegalArgumentException("Invalid file name: $fileName")
                }
                fos = FileOutputStream(cacheFile)
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
                    fos.write(buffer, 0, bytesRead)
                }
                fos.flush()
                return cacheFile.absolutePath
            } finally {
                // The input stream is closed in every case, including a rejected name, so callers
                // must not reuse it.
                inputStream.close()
                fos?.close()
            }
        } catch (e: Exception) {
            // Any failure is logged and the method returns null.
            LogUtils.d(TAG, "saveFileToCache error : " + e.message)
        }
        return null
    }

    fun saveFileToDownloads(
        context: Context,
        fileName: String,
        fileContent: String,
        isDataUrl: Boolean
    ): String? {
        val decodedFile: ByteArray
        // For "data:text/plain;base64,SGk=" the pattern matches through ";base64," and only the
        // rest is decoded. A bad prefix or bad Base64 throws here, outside the try, so it reaches
        // the caller rather than returning null.
        if (fileContent.startsWith("data:")) {
            val matcher = dataURLPattern.matcher(fileContent)
            if (!matcher.find()) {
                throw IllegalArgumentException("The dataURL is in incorrect format")
            }
            val startIndex = matcher.end()
            val base64 = fileContent.substring(startIndex)
            decodedFile = Base64.decode(base64, Base64.DEFAULT)
        } else if (isDataUrl) {
            decodedFile = Base64.decode(fileContent, Base64.DEFAULT)
        } else {
            decodedFile = fileContent.toByteArray()
        }
        try {
            // From Android Q the file is created through MediaStore in Downloads; a null insert
            // returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val resolver = context.contentResolver
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, getMimeType(fileName))
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                }
                val contentUri =
                    MediaStore.Downloads.EXTERNAL_CONTENT_URI
                val fileUri =
                    resolver.insert(contentUri, contentValues) ?: return null
                resolver.openOutputStream(fileUri)?.use { outputStream ->
                    outputStream.write(decodedFile)
                }
                // When no path can be read from the URI, a path is built from fileName under the
                // primary storage Download folder.
                return getPathFromUri(context, fileUri).takeIf { path ->
                    path != null
                } ?: ("/storage/emulated/0/Download/$fileName")
            } else {
                // Before Q the file is written directly, with the same containment check as the
                // cache save.
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS
                    )
                val file = File(downloadsDir, fileName)
                if (!isInsideDir(downloadsDir, file)) {
                    throw IllegalArgumentException("Invalid file name: $fileName")
                }
                file.outputStream().use { outputStream ->
                    outputStream.write(decodedFile)
                }
                return file.absolutePath
            }
        } catch (e: Exception) {
            LogUtils.e(
                "PowerFileUtil",
                "saveFileToDownloads error: " + e.message
            )
        }
        return null
    }


    fun getMimeType(fileName: String): String {
        val fileExtension = getFileExtension(fileName) ?: return "application/octet-stream"
        var mimeType =
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase())
        // The xls, xlsx and xlsm fallbacks compare names case-sensitively, while the platform
        // lookup uses the lowercased extension.
        if (mimeType == null) {
            mimeType = if (fileName.endsWith(".xlsx") || fileName.endsWith(".xls")) {
                "application/vnd.ms-excel"
            } else if (fileName.endsWith(".xlsm")) {
                "application/vnd.ms-excel.sheet.macroEnabled.12"
            } else {
                "application/octet-stream"
            }
        }
        return mimeType
    }

    /**
     * 获得文件类型后缀
     */
    private fun getFileExtension(fileName: String): String? {
        // "a" and "a." give null, "a.tar.gz" gives "gz" and ".bashrc" gives "bashrc".
        val dotIndex = fileName.lastIndexOf('.')
        return if (dotIndex == -1 || dotIndex == fileName.length - 1) {
            null
        } else {
            fileName.substring(dotIndex + 1)
        }
    }

    fun getPathFromUri(context: Context, uri: Uri): String? {
        return try {
            // Example: document id "primary:Download/a.txt" maps to
            // "/storage/emulated/0/Download/a.txt". An id with no colon throws on split[1] and
            // yields null, as does any type other than "primary".
            val split = DocumentsContract.getDocumentId(uri).split(":")
            val type = split[0]
            val fileName = split[1]
            if ("primary" == type) {
                "/storage/emulated/0/$fileName"
            } else {
                null
            }
        } catch (e: Exception) {
            LogUtils.d(TAG, "getPathFromUri saveFile error : " + e.message)
            null
        }
    }

    /**
     * Anchored at the start with non-greedy type and subtype groups; matcher.end() is the index
     * just after ";base64,".
     */
    private val dataURLPattern: Pattern =
        Pattern.compile(
            "^data:(.+?)/(.+?);base64,"
        )

    /**
     * 计算文件的 MD5 值
     * @param file 目标文件
     * @return MD5 字符串（小写）
     */
    fun calculateMD5(file: File): String {
        // Reads the file in 1 KB chunks and prints each digest byte as two lowercase hex digits,
        // giving 32 characters.
        val digest = MessageDigest.getInstance("MD5")
        val buffer = ByteArray(1024)
        var length: Int
        val bis = BufferedInputStream(FileInputStream(file))
        while (bis.read(buffer).also { length = it } != -1) {
            digest.update(buffer, 0, length)
        }
        bis.close()
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

}
