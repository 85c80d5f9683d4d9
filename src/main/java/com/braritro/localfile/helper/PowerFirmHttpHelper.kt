package com.braritro.localfile.helper

import com.google.gson.JsonElement
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Sends a downloaded firmware file to the device's local HTTP service (apiHost) as a multipart
 * form: the params as fields and the file as "file". The reply body is the result.
 */
object PowerFirmHttpHelper {

    private val client by lazy {
        OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .build()
    }

    fun updateAPPToDevice(apiHost: String, params: Map<String, Any>, file: File): Result<String> = runCatching {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
            for ((key, value) in params) {
                addFormDataPart(key, if (value is JsonElement && value.isJsonPrimitive) value.asString else value.toString())
            }
            addFormDataPart("file", file.name, file.asRequestBody("application/octet-stream".toMediaType()))
        }.build()
        client.newCall(Request.Builder().url(apiHost).post(body).build()).execute().use {
            if (!it.isSuccessful) throw IllegalStateException("http ${it.code}")
            it.body?.string() ?: ""
        }
    }
}
