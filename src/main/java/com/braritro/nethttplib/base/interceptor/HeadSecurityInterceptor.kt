/*
 * OkHttp interceptor that encrypts outgoing payloads with CryptoUtil and decrypts the data field
 * of JSON responses. For POST, the body is read into a buffer and re-sent as a form field or JSON
 * property named data, and a fresh encrypted timestamp and request id are appended as a data query
 * parameter. Multipart bodies keep their content. For GET, all query parameters plus a timestamp
 * and request id are encrypted into one data query parameter. Other methods are sent unchanged,
 * but every response goes through the decryption step.
 */
package com.braritro.nethttplib.base.interceptor

import android.util.Base64
import com.google.gson.JsonObject
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.utils.CryptoUtil
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.Date
import java.util.Objects
import java.util.UUID
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.json.JSONObject

class HeadSecurityInterceptor : Interceptor {
    private val TAG = "HeadSecurityInterceptor"

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        LogUtils.d(TAG, "requestMethod = " + originalRequest.method)
        var newRequest = originalRequest
        var body: RequestBody? = null
        // Objects.equals compares the method strings exactly, so only upper-case POST and GET are
        // rewritten.
        if (Objects.equals(originalRequest.method, "POST")) {
            val postRequest = originalRequest.body
            val buffer = Buffer()
            postRequest?.writeTo(buffer)
            val charset = StandardCharsets.UTF_8
            // The whole body is read into memory as UTF-8 text; a null body gives an empty string.
            val encryptedBody = buffer.readString(charset)

            // new data
            val newPostRequest = JsonObject()
            // headers() returns a List, so contains matches only a Content-Type header value that
            // equals the urlencoded type exactly, not one with extra parameters.
            if (originalRequest.body is FormBody || (originalRequest.headers("Content-Type") != null && originalRequest.headers(
                    "Content-Type"
                ).contains("application/x-www-form-urlencoded"))
            ) {
                val formBody = originalRequest.body
                // A real FormBody is rebuilt from its encoded name/value pairs; any other
                // urlencoded body has its raw text encrypted. Either way the result goes out as a
                // single form field named data.
                val prData = if (formBody is FormBody) getFormConfigData(formBody) else CryptoUtil.encrypt(encryptedBody.toByteArray(charset))
                body = FormBody.Builder().add("data", prData).build()
                LogUtils.d(TAG, "encryptBody = $encryptedBody")
            } else if (originalRequest.body !is MultipartBody) {
                // Multipart bodies keep their content; only the query gets the encrypted data
                newPostRequest.addProperty("data", CryptoUtil.encrypt(encryptedBody.toByteArray(charset)))
                // The caller's payload is replaced by a JSON object holding only the encrypted
                // data, sent with the original content type.
                body = newPostRequest.toString().toRequestBody(originalRequest.body?.contentType())
                LogUtils.d(TAG, "encryptedBody = $encryptedBody")
            }

            //get url
            val urlNew = originalRequest.url.newBuilder()
            // Each call uses a new UUID and the current time, so the query data differs per
            // request even for identical bodies.
            val queryValue = getQueryValue()
            LogUtils.d(TAG, "queryValue = $queryValue")
            urlNew.addQueryParameter("data", queryValue)
            // body stays null only for multipart requests, which keep their body and get no
            // crytoVer header; only their URL changes.
            newRequest = if (body != null) {
                originalRequest.newBuilder()
                    .header("crytoVer", "1")
                    .url(urlNew.build())
                    .post(body)
                    .build()
            } else {
                originalRequest.newBuilder().url(urlNew.build()).build()
            }
            LogUtils.i(TAG, "newRequest url = " + newRequest.url)
        } else if (Objects.equals(originalRequest.method, "GET")) {
            val params = mutableMapOf<String, Any>()
            for (key in originalRequest.url.queryParameterNames) {
                // Only the first value of a repeated parameter is kept, and a parameter with no
                // value, such as ?flag, becomes an empty string. The original parameters stay in
                // the URL next to the new data parameter.
                var value: String? = originalRequest.url.queryParameterValues(key)[0]
                if (value == null) {
                    value = ""
                }
                params[key] = value
            }
            val urlNew = originalRequest.url.newBuilder()
            val queryGetValue = getQueryGetValue(params)
            urlNew.addQueryParameter("data", queryGetValue)
            newRequest = originalRequest.newBuilder().header("crytoVer", "1")
                .url(urlNew.build()).build()
        }
        val originalResponse = chain.proceed(newRequest)
        return try {
            // string() consumes the response body, so each path that returns normally rebuilds the
            // response with a fresh body.
            val responseBodyStr = originalResponse.body?.string() ?: ""
            try {
                val responseBodyJson = JSONObject(responseBodyStr)
                // Only a JSON object with a data field is decrypted: its string is Base64 decoded,
                // then decrypted. The result replaces the whole body, so {"code":0,"data":"..."}
                // becomes just the decrypted text.
                if (responseBodyJson.has("data")) {
                    val dataValue = responseBodyJson.getString("data")
                    val result = CryptoUtil.decrypt(Base64.decode(dataValue, Base64.DEFAULT))
                    LogUtils.d(TAG, "decrypt data -->>")
                    LogUtils.d(TAG, originalRequest.url.toString())
                    LogUtils.d(TAG, result)
                    val newResponse = originalResponse.newBuilder()
                        .body(result.toResponseBody(originalResponse.body?.contentType()))
                        .build()
                    return newResponse
                }
            } catch (e: Exception) {
                // Parse or decrypt failures are logged and fall through, so the caller gets the
                // original response text unchanged.
                LogUtils.d(
                    TAG,
                    "error data ->" + e.message + "/n error url = " + originalResponse.request.url
                )
                e.printStackTrace()
            }
            val newResponse = originalResponse.newBuilder()
                .body(responseBodyStr.toResponseBody(originalResponse.body?.contentType()))
                .build()
            newResponse
        } catch (e: Exception) {
            LogUtils.d(
                TAG,
                "string() error ->" + e.message + "error url = " + originalResponse.request.url
            )
            // Failures while reading the body are rethrown after logging.
            throw e
        }
    }

    private fun getFormConfigData(body: FormBody): String {
        var result = ""
        for (i in 0 until body.size) {
            // Example: the pairs a=1 and b=2 build a=1&b=2&, and the trailing ampersand is cut to
            // give a=1&b=2 before encryption. An empty form encrypts an empty string.
            result += body.encodedName(i) + '=' + body.encodedValue(i) + '&'
        }
        if (result.length > 1) {
            result = result.substring(0, result.length - 1)
        }
        return CryptoUtil.encrypt(result.toByteArray())
    }

    private fun getQueryGetValue(params: MutableMap<String, Any>): String {
        val requestId = UUID.randomUUID().toString()
        val data = JsonObject()
        for ((key, value) in params) {
            // All values are stored as strings. timeStamp and requestId are added after the
            // parameters, so a query parameter with either name is overwritten.
            data.addProperty(key, value.toString())
        }
        data.addProperty("timeStamp", Date().time.toString())
        data.addProperty("requestId", requestId)
        return CryptoUtil.encrypt(data.toString().toByteArray())
    }

    private fun getQueryValue(): String {
        val requestId = UUID.randomUUID().toString()
        // The plain text is form-style: the epoch-millisecond time and a random UUID joined with
        // an ampersand.
        val value = "timeStamp=" + Date().time + "&requestId=" + requestId
        return CryptoUtil.encrypt(value.toByteArray())
    }

    fun bytesToHexString(originData: ByteArray): String? {
        val sb = StringBuilder()
        for (data in originData) {
            // Each byte becomes two upper-case hex digits, so byte -1 becomes FF and the result is
            // twice the array length.
            val str = String.format("%02X", data)
            sb.append(str)
        }
        return sb.toString()
    }
}
