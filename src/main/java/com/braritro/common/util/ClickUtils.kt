/*
 * Throttles repeated actions against one shared timestamp of the last accepted call; both checks
 * read and update it, so an accepted search also delays the next click.
 */
package com.braritro.common.util

class ClickUtils {
    companion object {
        private var lastValidClickTime = 0L
        private const val MIN_CLICK_DELAY_TIME = 1000
        private const val MIN_SEARCH_DELAY_TIME = 500
        fun isDoubleClick(): Boolean {
            val currentTime = System.currentTimeMillis()
            val isInvalid: Boolean
            // Rejected calls keep the old timestamp: accepted at 0 ms, a call at 700 ms returns
            // true, at 1001 ms false.
            if (currentTime-lastValidClickTime<= MIN_CLICK_DELAY_TIME) {
                isInvalid = true
            } else {
                isInvalid = false
                lastValidClickTime = currentTime
            }
            return isInvalid
        }
        fun isSearchFaster(): Boolean {
            val currentTime = System.currentTimeMillis()
            val isInvalid: Boolean
            if (currentTime-lastValidClickTime<= MIN_SEARCH_DELAY_TIME) {
                isInvalid = true
            } else {
                isInvalid = false
                lastValidClickTime = currentTime
            }
            return isInvalid
        }
    }
}
