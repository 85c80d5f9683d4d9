/*
 * Runs at most one download at a time for each entry code. A call for a code whose download is
 * still running gets null at once, without sending a second request.
 */
package com.braritro.offlineres.manager

import com.braritro.offlineres.net.VueSrcRepositoryClient
import okhttp3.ResponseBody
import retrofit2.Response
import java.util.Collections

object VueDownloadManager {
    // Entry codes whose download is in progress
    private val downloadEntryKey = Collections.synchronizedList(mutableListOf<String>())
    suspend fun downloadFile(
        entryCode: String,
        client: VueSrcRepositoryClient,
        url: String
    ): Response<ResponseBody>? {
        // The check and the add happen under one lock, so two callers cannot both pass the
        // contains test for the same code.
        synchronized(downloadEntryKey) {
            if (downloadEntryKey.contains(entryCode)) {
                return null
            }
            downloadEntryKey.add(entryCode)
        }
        val response = try {
            client.downloadSrcFile(url)
        } finally {
            downloadEntryKey.remove(entryCode)
        }
        return response
    }
}
