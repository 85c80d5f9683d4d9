package com.teltator.ui.protocol.enums

/**
 * The outcome reported to the host app when the pairing screens close.
 */
enum class PairStatus {
    NOT_PAIR, SUCCESS, FAILED
}
