/*
 * Callback contract delivering typed results, error messages, and an end-of-all-work signal.
 */
package com.teltator.ui.protocol

interface IUiBrandCallback<T> {
    fun onSuccess(data : T)

    fun onError(message: String?)

    //全部执行结束
    fun onComplete()
}
