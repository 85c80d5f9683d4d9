/*
 * Callback contract for a pairing result: typed data, or an error code and message.
 */
package com.teltator.ui.protocol

interface IUiPairResultCallback<T> {
    fun onSuccess(data: T)

    fun onError(code: String?, message: String?)
}
