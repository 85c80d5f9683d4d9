/*
 * Refresh outcome listener with separate success, completion and failure hooks; failure carries a
 * message.
 */
package com.braritro.apiservice.callback

interface IRefreshResultCallback {

    fun onRefreshSuccess()

    fun onRefreshComplete()

    fun onRefreshFailed(error: String)
}
