/*
 * getInstance lazily builds one shared instance behind a double-checked lock. saveImage gets the
 * bytes from readImage and writes them through MediaStore from Android 10 on, or as a file in the
 * public Pictures folder before that. Any exception along the way becomes a null uri. An http(s)
 * address is fetched with a blocking call, so saveImage must run off the main thread.
 */
package com.braritro.remoteweb.household.util

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * Saves a page's image (an http(s) address or a data: URL) into the phone's photo library, in an
 * album named by the page. The callback gets the saved image's uri, or null when saving failed.
 * Runs on the caller's thread.
 */
class PhotoLibraryService private constructor() {

    /**
     * Created only on the first http(s) save; data: URLs never build a client.
     */
    private val client by lazy { OkHttpClient() }

    fun saveImage(context: Context, url: String, album: String, callback: (Uri?) -> Unit) {
        val uri = try {
            val bytes = readImage(url)
            // The name comes from the current time in milliseconds, so two saves in the same
            // millisecond get the same name.
            val name = "IMG_${System.currentTimeMillis()}.jpg"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, name)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                    // For example, album Plant stores the image under Pictures/Plant.
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$album")
                }
                // If insert returns null, nothing is written and the callback gets null.
                context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { target ->
                    try {
                        context.contentResolver.openOutputStream(target)!!.use { it.write(bytes) }
                        target
                    } catch (e: Exception) {
                        // Deletes the half-written entry so that no empty image is left in the
                        // library.
                        context.contentResolver.delete(target, null, null)
                        null
                    }
                }
            } else {
                // mkdirs' result is not checked; a folder that cannot be made shows up as an
                // exception at writeBytes.
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), album)
                dir.mkdirs()
                val file = File(dir, name)
                file.writeBytes(bytes)
                Uri.fromFile(file)
            }
        } catch (e: Exception) {
            null
        }
        callback(uri)
    }

    private fun readImage(url: String): ByteArray {
        if (url.startsWith("data:")) {
            // Everything after the first comma is decoded as Base64; for example,
            // "data:image/png;base64,AAAA" decodes "AAAA", and the declared type is not used.
            return Base64.decode(url.substringAfter(","), Base64.DEFAULT)
        }
        client.newCall(Request.Builder().url(url).build()).execute().use {
            // A non-2xx response throws, which saveImage turns into a null uri.
            if (!it.isSuccessful) throw IllegalStateException("http ${it.code}")
            return it.body!!.bytes()
        }
    }

    companion object {
        @Volatile
        private var instance: PhotoLibraryService? = null

        fun getInstance(): PhotoLibraryService {
            // The second null check under the lock stops two threads from each building an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: PhotoLibraryService().also { instance = it }
            }
        }
    }
}
