package com.braritro.baselib.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Gson helper. A null or empty text parses to null.
 */
object GsonUtil {
    private val gson = Gson()

    fun toJson(any: Any?): String = gson.toJson(any)

    fun toJsonString(any: Any?): String = gson.toJson(any)

    fun <T> fromJson2Object(json: String?, clazz: Class<T>): T = gson.fromJson(json, clazz)

    fun <T> fromJson2Object(json: String?, type: Type): T = gson.fromJson(json, type)

    /**
     * A JSON array of strings, as the search histories are kept.
     */
    fun fromJson2List(json: String?): List<String> = fromJson2List<String>(json)

    @JvmName("fromJson2TypedList")
    inline fun <reified T> fromJson2List(json: String?): List<T> =
        fromJson2Object<List<T>?>(json, object : TypeToken<List<T>>() {}.type) ?: emptyList()
}
