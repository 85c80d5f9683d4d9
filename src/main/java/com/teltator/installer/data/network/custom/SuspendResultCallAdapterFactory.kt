package com.teltator.installer.data.network.custom

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Lets a suspend api function return Result<T>: every outcome (business failure, HTTP error,
 * network error) arrives as a Result, and each failure is handed to errorHandler first.
 */
class SuspendResultCallAdapterFactory(private val errorHandler: FailureHandler) : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val resultType = getParameterUpperBound(0, returnType)
        if (getRawType(resultType) != Result::class.java) return null
        return object : CallAdapter<Result<Any?>, Call<Result<Any?>>> {
            override fun responseType(): Type = resultType
            override fun adapt(call: Call<Result<Any?>>): Call<Result<Any?>> = ResultCall(call, errorHandler)
        }
    }

    private class ResultCall(
        private val delegate: Call<Result<Any?>>,
        private val errorHandler: FailureHandler
    ) : Call<Result<Any?>> {

        override fun enqueue(callback: Callback<Result<Any?>>) {
            val caller = Thread.currentThread()
            delegate.enqueue(object : Callback<Result<Any?>> {
                override fun onResponse(call: Call<Result<Any?>>, response: Response<Result<Any?>>) {
                    val body = response.body()
                    val result = when {
                        !response.isSuccessful -> Result.failure(HttpException(response))
                        body == null -> Result.failure(NullPointerException("Response body is null"))
                        else -> body
                    }
                    deliver(callback, result, caller)
                }

                override fun onFailure(call: Call<Result<Any?>>, t: Throwable) {
                    deliver(callback, Result.failure(t), caller)
                }
            })
        }

        /**
         * A suspend function's caller takes a reply that comes before it has suspended as the
         * Result's inner value, so the Result would arrive wrapped in a second one: the reply is
         * handed on once the caller has left Retrofit's await, that is, has suspended.
         */
        private fun deliver(callback: Callback<Result<Any?>>, result: Result<Any?>, caller: Thread) {
            while (caller !== Thread.currentThread() && caller.stackTrace.any { it.className == "retrofit2.KotlinExtensions" }) Thread.sleep(1)
            result.exceptionOrNull()?.let { errorHandler.onFailure(it) }
            callback.onResponse(this, Response.success(result))
        }

        override fun execute(): Response<Result<Any?>> = throw UnsupportedOperationException("ResultCall only supports enqueue")
        override fun clone(): Call<Result<Any?>> = ResultCall(delegate.clone(), errorHandler)
        override fun isExecuted(): Boolean = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled(): Boolean = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }
}
