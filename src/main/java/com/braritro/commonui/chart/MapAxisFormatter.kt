package com.braritro.commonui.chart

import java.util.HashMap
import com.github.mikephil.charting.formatter.ValueFormatter

internal class MapAxisFormatter(private val map: HashMap<Int, String>) : ValueFormatter() {
    /**
     * Called when a value from an axis is to be formatted
     * before being drawn.
     *
     * @param value the value to be formatted
     * @return the label mapped to the value's integer part, or an empty string
     */
    override fun getFormattedValue(value: Float): String {
        // toInt truncates toward zero, so 2.9 uses the label for 2. Unmapped values get an empty
        // label.
        val key: Int = value.toInt()
        return if (map.containsKey(key)) {
            map.getValue(key)
        } else ""

    }
}
