/*
 * Wraps one Android string resource ID, checked by the StringRes annotation.
 */
package com.braritro.solaxhomestorage.bean

import androidx.annotation.StringRes

data class HsPowerSourceBean (
    @StringRes
    val textRes:Int
) {
}
