package com.braritro.nethttplib.utils

import android.content.Context
import android.widget.Toast
import com.braritro.baselib.BaseLib
import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.nethttplib.base.net.entity.ApiEmptyResponse
import com.braritro.nethttplib.base.net.entity.ApiErrorResponse
import com.braritro.nethttplib.base.net.entity.ApiFailedResponse
import com.braritro.nethttplib.base.net.entity.ApiResponse
import com.braritro.nethttplib.base.net.entity.ApiSuccessResponse

/**
 * Hands a repository result to the callbacks set in listenerBuilder: success (an empty result
 * comes as success with null), failure with the server's code and message, error for a request
 * that failed, then complete. An ApiSystemResponse (the session ended, already handled) calls
 * only complete. toastContext is where the default failure toasts show.
 */
fun <T> ApiResponse<T>.parseData(
    toastContext: Context? = null,
    listenerBuilder: HttpTaskCallback<T>.() -> Unit = {}
) {
    val listener = HttpTaskCallback<T>(toastContext).also(listenerBuilder)
    when (this) {
        is ApiSuccessResponse -> listener.onSuccess(code, response, message)
        is ApiEmptyResponse -> listener.onSuccess(code, null, message)
        is ApiFailedResponse -> listener.onFailed(code, message, response)
        is ApiErrorResponse -> listener.onError(
            throwable,
            BaseLib.getContext().getString(com.braritro.commonui.R.string.toast_error)
        )
        else -> {}
    }
    listener.onComplete()
}

fun String.toast() {
    // Replies are parsed on worker threads too; a toast is shown from the main thread.
    val text = this
    android.os.Handler(android.os.Looper.getMainLooper()).post {
        Toast.makeText(BaseLib.getContext(), text, Toast.LENGTH_SHORT).show()
    }
}
