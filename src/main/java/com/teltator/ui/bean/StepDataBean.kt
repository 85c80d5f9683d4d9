package com.teltator.ui.bean

/**
 * One step of a device connection: its PairingStatusEnum ordinal and the text.
 */
data class StepDataBean(val step: Int, val msg: String?)
