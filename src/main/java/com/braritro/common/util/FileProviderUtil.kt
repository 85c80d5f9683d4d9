/*
 * Turns files into content URIs through the app's FileProvider and reads a file path back from a
 * content URI. URI building and the authority getter both read the package name from the
 * application context, so the authority always ends in ".fileprovider".
 */
package com.braritro.common.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.BraritroApplication
import java.io.File

class FileProviderUtil private constructor() {
    init {
        throw Error("Do not need instantiate!")
    }

    companion object {
        fun getFileUri(newFile: File): Uri {
            // getUriForFile throws IllegalArgumentException when the file lies outside the paths
            // configured for this authority.
            return FileProvider.getUriForFile(
                BraritroApplication.getContext(),
                uriAuthority,
                newFile
            )
        }

        fun getFileUriPath(context: Context, fileUri: Uri): String? {
            val contentResolver: ContentResolver = context.contentResolver
            val cursor = contentResolver.query(
                fileUri, arrayOf(MediaStore.Images.ImageColumns.DATA),
                null, null, null
            )
            // The first row's DATA value is returned; a null cursor or an empty result gives null,
            // and use closes the cursor either way.
            cursor?.use {
                if (it.moveToFirst()) {
                    val filePath =
                        it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA))
                    return filePath
                }
            }
            return null
        }

        val uriAuthority: String
            get() {
                return AppUtils.getPackageName(BraritroApplication.getContext()) + ".fileprovider"
            }
    }
}
