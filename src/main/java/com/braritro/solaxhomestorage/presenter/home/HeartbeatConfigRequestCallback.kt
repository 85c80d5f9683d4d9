/*
 * A single shared instance that configures the heartbeat config request with a success handler
 * only. It sets no failure or completion handler.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.nethttplib.base.net.callback.HttpTaskCallback
import com.braritro.solaxhomestorage.net.res.GetHeartBeatConfigRes

internal object HeartbeatConfigRequestCallback : (HttpTaskCallback<GetHeartBeatConfigRes>) -> Unit {
    override fun invoke(callback: HttpTaskCallback<GetHeartBeatConfigRes>) {
        callback.onSuccess = HeartbeatConfigSuccessCallback
    }
}
