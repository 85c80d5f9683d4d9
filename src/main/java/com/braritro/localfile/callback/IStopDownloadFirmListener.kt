/*
 * Callback reporting whether a request to stop a download failed or succeeded.
 */
package com.braritro.localfile.callback

interface IStopDownloadFirmListener {
    fun onFailed()
    fun onSuccess()
}
