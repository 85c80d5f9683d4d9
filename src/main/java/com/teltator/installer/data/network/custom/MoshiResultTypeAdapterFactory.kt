/*
 * Lets response models declare Result<T> and have it parsed from a status envelope. create claims
 * only parameterized Result types, and its adapter reads the whole body into a plain map before
 * converting just the data field with T's own adapter.
 */
package com.teltator.installer.data.network.custom

import com.teltator.installer.data.network.exception.BusinessException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Reads a server envelope into Result<T>: the keys and the success code come from wrapper. A
 * success code gives Result.success of the data field read as T; any other code gives
 * Result.failure(BusinessException(code, message, data)).
 */
class MoshiResultTypeAdapterFactory(private val wrapper: ResultWrapper) : JsonAdapter.Factory {

    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi fall through to its other factories for any type that is not a
        // parameterized Result.
        if (Types.getRawType(type) != Result::class.java || type !is ParameterizedType) return null
        val dataAdapter = moshi.adapter<Any?>(type.actualTypeArguments[0])
        return object : JsonAdapter<Result<Any?>>() {
            override fun fromJson(reader: JsonReader): Result<Any?> {
                // A body that is not an object, such as JSON null or an array, fails with code -1
                // before wrapper is consulted.
                val envelope = reader.readJsonValue() as? Map<*, *>
                    ?: return Result.failure(BusinessException(-1, "Empty response", null))
                // Moshi holds JSON numbers in a plain value as Double, so 200 arrives as 200.0 and
                // toInt gives 200; a missing or non-numeric code gives -1.
                val code = (envelope[wrapper.getStatusCodeKey()] as? Number)?.toInt() ?: -1
                val data = envelope[wrapper.getDataKey()]
                return if (wrapper.isStatusSuccess(code)) {
                    Result.success(dataAdapter.fromJsonValue(data))
                } else {
                    Result.failure(BusinessException(code, envelope[wrapper.getErrorMsgKey()] as? String, data))
                }
            }

            override fun toJson(writer: JsonWriter, value: Result<Any?>?) {
                dataAdapter.toJson(writer, value?.getOrNull())
            }
        }
    }
}
