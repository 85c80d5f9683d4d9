package com.braritro.commonui.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Number formatting for chart markers. */
object DataConverterSimple {

    /** The value rounded half-up to [digits] decimals, trailing zeros dropped; "--" for no value. */
    @JvmStatic
    fun convertDigitsNumberWithEmpty(value: Double?, digits: Int): String {
        if (value == null || value.isNaN() || value.isInfinite()) return "--"
        return BigDecimal(value.toString()).setScale(digits, RoundingMode.HALF_UP)
            .stripTrailingZeros().toPlainString()
    }
}
