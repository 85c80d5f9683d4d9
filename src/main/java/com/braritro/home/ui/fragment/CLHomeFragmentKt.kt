package com.braritro.home.ui.fragment

/**
 * Tab positions 0 to 3 in HomeRankView map to 1, 2, 3, 0.
 */
const val TYPE_SEVEN_DAY = 1 // 7天
const val TYPE_MONTH = 2 // 月

const val TYPE_YEAR = 3 // 年

const val TYPE_ALL = 0 //全部
