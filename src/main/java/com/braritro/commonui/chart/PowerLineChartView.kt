package com.braritro.commonui.chart

/**
 * Plain Int codes for the shown time range; keep each value distinct.
 */
const val TYPE_ALL = 0
const val TYPE_SEVEN_DAY = 1
const val TYPE_MONTH = 2
const val TYPE_YEAR = 3
const val TYPE_FOURTEEN_DAY = 4
