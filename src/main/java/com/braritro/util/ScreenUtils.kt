package com.braritro.util

/**
 * The screen helper under the name part of the code imports it by.
 */
typealias ScreenUtils = com.braritro.commonui.utils.ScreenUtils
