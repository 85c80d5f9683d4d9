package com.braritro.localfile.callback

/**
 * Callbacks for a firmware download: progress updates, then failure or success.
 */
interface IDownloadFirmListener {
    fun onProgress(probability:Float)
    fun onFailed()
    fun onSuccess()
}
