/*
 * Holds a String siteId with page values; lang is mutable and defaults to
 * MultiLanguageHelper.getLongLanguage() at construction.
 */
package com.braritro.solaxhomestorage.net.req

import com.braritro.language.MultiLanguageHelper

data class RecommendSceneListReq(
    val siteId: String,
    val pageNo: Int,
    val pageSize: Int,
    var lang: String? = MultiLanguageHelper.getLongLanguage()
)
