/*
 * Stores the server's heartbeat settings through SpUtils under fixed keys, so later code can read
 * the ping and timeout intervals.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.baselib.utils.SpUtils
import com.braritro.solaxhomestorage.net.res.GetHeartBeatConfigRes

internal object HeartbeatConfigSuccessCallback : (Int?, GetHeartBeatConfigRes?, String?) -> Unit {
    override fun invoke(code: Int?, response: GetHeartBeatConfigRes?, message: String?) {
        response?.let {
            // A missing field falls back to 5 for the ping interval and 10000 for the timeout. A
            // null response writes nothing.
            SpUtils.SPInstance.putIntSP(
                "PING_TIME_INTERVAL",
                it.pingInterval
                    ?: 5
            )
            SpUtils.SPInstance.putIntSP(
                "TIMEOUT_INTERVAL", it.pongTimeout
                    ?: 10000
            )
        }
    }
}
