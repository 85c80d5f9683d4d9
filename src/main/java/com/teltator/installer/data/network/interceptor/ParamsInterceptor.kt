/*
 * Rewrites each request passing through this OkHttp interceptor before it proceeds. It adds a
 * random x-transaction-id header, swaps in the scheme, host and port parsed from
 * Constants.getEv(), and adds the entries of PARAMS_MAP as common parameters. GET requests get
 * them as query parameters; POST requests get them merged into a form or JSON body, and multipart
 * bodies are left as they are. The request builder first goes through HeaderCommonBuilder, and the
 * builder it returns carries every later header, URL and body change into the single request
 * passed to chain.proceed.
 */
package com.teltator.installer.data.network.interceptor

import com.teltator.installer.Constants
import com.braritro.baselib.utils.LogUtils
import com.braritro.nethttplib.base.interceptor.HeaderCommonBuilder
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject
import java.nio.charset.Charset
import java.util.UUID

class ParamsInterceptor : Interceptor {

    companion object {
        const val METHOD_POST = "POST"
        const val METHOD_GET = "GET"
        private const val PARAMS_KEY = "flag"
        private const val PARAMS_SERVER_VERSION = "Server-Version"
        private const val PARAMS_VALUE = "strategone"
        /**
         * Both the GET query branch and both POST body branches iterate this map, so a new entry
         * here reaches all three.
         */
        val PARAMS_MAP: Map<String, String> = mapOf(
            PARAMS_KEY to PARAMS_VALUE
        )
        const val HEADER_PARAMS_1 = "x-transaction-id"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val newRequestBuilder = request.newBuilder()

        // Null when Constants.getEv() does not parse as a URL; the request's own scheme, host and port
        // are then kept.
        val baseURL = Constants.getEv().toHttpUrlOrNull()

        val builder = HeaderCommonBuilder.getCommonBuilder(newRequestBuilder)

        // Generated on every call to intercept, so each request gets its own id.
        val uuid = UUID.randomUUID().toString()
        //新增字段
        builder.addHeader(HEADER_PARAMS_1, uuid)

        val urlBuilder = request.url.newBuilder()

        /**
         * URL组装，拼接公共请求地址，get请求添加公共字段
         */
        baseURL?.let {
            urlBuilder.scheme(baseURL.scheme).host(baseURL.host).port(baseURL.port)
        }
        // Only the exact method string matches, so methods such as PUT keep their query unchanged;
        // addEncodedQueryParameter appends, so an existing parameter of the same name is sent
        // twice.
        if (request.method == METHOD_GET) {
            PARAMS_MAP.forEach { (t, u) ->
                urlBuilder.addEncodedQueryParameter(t, u)
            }
        }

        // The URL is set before the body branch, and builder.post below only replaces method and
        // body, so the rewritten URL survives.
        builder.url(urlBuilder.build())
        //post请求添加公共请求字段
        if (request.method == METHOD_POST) {
            val formBodyBuilder = FormBody.Builder()
            // Existing fields are copied in encoded form so they are not encoded again; common
            // fields go after them, so a duplicate name is listed twice.
            if (request.body is FormBody) {
                val formBody = request.body as FormBody
                val size = formBody.size
                for (i in 0 until size) {
                    formBodyBuilder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i))
                }
                //追加公共字段到request
                PARAMS_MAP.forEach { (t, u) ->
                    formBodyBuilder.addEncoded(t, u)
                }
                builder.post(formBodyBuilder.build())
            } else if (request.body is MultipartBody) {
                //multipart请求体不做修改
            } else {
                // Any other body, including none at all, is read fully into memory as UTF-8 text;
                // a missing or blank body becomes an empty JSON object holding only the common
                // fields.
                val buffer = Buffer()
                request.body?.writeTo(buffer)
                val charset = Charset.forName("UTF-8")
                charset?.let {
                    val postBodyString = buffer.readString(charset)
                    var body: JSONObject
                    // Unlike the form branch, put overwrites an existing key of the same name;
                    // text that is not a JSON object throws before builder.post, so no new body is
                    // set.
                    try {
                        body = if (postBodyString.isBlank()) {
                            JSONObject()
                        } else {
                            JSONObject(postBodyString)
                        }

                        PARAMS_MAP.forEach { (t, u) ->
                            body.put(t, u)
                        }
                        // The content type becomes JSON in UTF-8 whatever the original body
                        // declared.
                        builder.post(
                            RequestBody.create(
                                "application/json; charset=utf-8".toMediaTypeOrNull(), body.toString()
                            )
                        )
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        }
        LogUtils.i(
            "okhttp.OkHttpClient", StringBuilder("Header:").append(request.headers)
                .toString()
        )
        return chain.proceed(builder.build())
    }
}
