/*
 * Holds the handlers that run when an HTTP task succeeds, fails with a server code, throws, or
 * completes. Each handler has a default and can be replaced by assigning the property or through a
 * set function. The JvmName annotations rename the generated setters so they don't clash on the
 * JVM with the set functions, which take the same lambda type.
 */
package com.braritro.nethttplib.base.net.callback

import android.content.Context
import com.braritro.baselib.BaseLib
import com.braritro.commonui.view.ToastUtils
import com.braritro.nethttplib.utils.toast

class HttpTaskCallback<T>(private val context: Context? = null) {
    /**
     * By default, success ignores its arguments and only shows a toast.
     */
    var onSuccess: (code: Int?, response: T?, message: String?) -> Unit =
        { _: Int?, _: T?, _: String? -> "this task is complete".toast() }
        @JvmName("onSuccessSet") set
    var onFailed: (code: Int?, msg: String?, response: T?) -> Unit =
        { code: Int?, msg: String?, response: T? ->
            context?.apply {
                ToastUtils.showErrorMsg(
                    this,
                    msg
                        ?: BaseLib.getContext().resources.getString(com.braritro.commonui.R.string.toast_error)
                )
            }
        }
        @JvmName("onFailedSet") set
    var onError: (thr: Throwable, msg: String) -> Unit =
        { _: Throwable, msg: String ->
            context?.apply {
                ToastUtils.showErrorMsg(
                    this,
                    msg
                )
            }
        }
        @JvmName("onErrorSet") set
    var onComplete: () -> Unit = { "this task is complete".toast() }
        @JvmName("onCompleteSet") set

    // The callers set each handler as a property or through these setters.
    fun setOnSuccess(block: (code: Int?, response: T?, message: String?) -> Unit) { onSuccess = block }
    fun setOnFailed(block: (code: Int?, msg: String?, response: T?) -> Unit) { onFailed = block }
    fun setOnError(block: (thr: Throwable, msg: String) -> Unit) { onError = block }
    fun setOnComplete(block: () -> Unit) { onComplete = block }
}
