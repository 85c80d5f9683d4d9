/*
 * Receives pairing results, cancellations, and serial verify and bind requests that
 * HouseHoldPairManager relays from the pairing UI.
 */
package com.braritro.remoteweb.household.manager

import com.teltator.ui.protocol.bean.PairResult

/**
 * 网页配网流程的回调
 */
interface IHouseHoldPariResultCallback {

    fun onPairResult(pairResult: PairResult)

    fun onPairCancel(pairResult: PairResult)

    fun onPairVerifySn(sn: String)

    fun onPairBindSn(sn: String)
}
