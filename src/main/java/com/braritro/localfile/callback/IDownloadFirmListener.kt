/*
 * Callback reporting download progress as a Float, then failure or success.
 */
package com.braritro.localfile.callback

interface IDownloadFirmListener {
    fun onProgress(progress:Float)
    fun onFailed()
    fun onSuccess()
}
