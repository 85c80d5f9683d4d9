/*
 * Callback reporting whether an update ended in failure or success.
 */
package com.braritro.localfile.callback

interface IUpdateFirmResultListener {
    fun onFailed()
    fun onSuccess()
}
