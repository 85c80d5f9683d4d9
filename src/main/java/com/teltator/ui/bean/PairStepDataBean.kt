package com.teltator.ui.bean

/**
 * One step of a pairing run: its PairingStatusEnum ordinal, the error when it failed, and the text.
 */
data class PairStepDataBean(val step: Int, val errorBean: PairErrorBean?, val msg: String?)
