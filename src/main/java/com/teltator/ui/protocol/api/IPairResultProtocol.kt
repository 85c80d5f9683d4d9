/*
 * Receives pairing outcomes: one method for success, one for cancellation.
 */
package com.teltator.ui.protocol.api

import com.teltator.ui.protocol.bean.PairResult

interface IPairResultProtocol {

    fun pairSuccessMessage(message: PairResult)

    fun pairCancelMessage(message: PairResult)
}
