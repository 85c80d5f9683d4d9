package com.braritro.nethttplib.base.net.callback

import android.content.Context
import com.braritro.baselib.BaseLib
import com.braritro.commonui.view.ToastUtils
import com.braritro.nethttplib.utils.toast

/**
 * Without a context, the default onFailed and onError show nothing. onSuccess and onComplete still
 * toast.
 */
class HttpTaskCallback<T>(private val context: Context? = null) {
    var onSuccess: (code: Int?, response: T?, message: String?) -> Unit =
        { _: Int?, _: T?, _: String? -> "this task is complete".toast() }
    var onFailed: (code: Int?, msg: String?, response: T?) -> Unit =
        { code: Int?, msg: String?, response: T? ->
            context?.apply {
                // A null msg falls back to the generic error string.
                ToastUtils.showErrorMsg(
                    this,
                    msg
                        ?: BaseLib.getContext().resources.getString(com.braritro.commonui.R.string.toast_error)
                )
            }
        }
    var onError: (thr: Throwable, msg: String) -> Unit =
        { _: Throwable, msg: String ->
            context?.apply {
                ToastUtils.showErrorMsg(
                    this,
                    msg
                )
            }
        }
    var onComplete: () -> Unit = { "this task is complete".toast() }
}
