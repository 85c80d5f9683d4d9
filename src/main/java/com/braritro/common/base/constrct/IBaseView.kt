/*
 * Lets a presenter drive a screen: it exposes a lifecycle for the presenter to observe, plus a
 * loading indicator and success or failure toasts.
 */
package com.braritro.common.base.constrct

import android.content.Context
import androidx.lifecycle.LifecycleOwner

interface IBaseView : LifecycleOwner {
    /**
     * toast 的 context
     */
    fun getToastContext(): Context

    /**
     * 展示Loading
     */
    fun showLoading()
    /**
     * 隐藏Loading
     */
    fun dismissLoading()

    /**
     * 成功的toast
     */
    fun showToastSuccess(msg: String)

    /**
     * 失败的toast
     */
    fun showToastFailure(msg: String)
}
