/*
 * Bundles target, content, optional target text, action and point for one guide step; isCenterSkip
 * defaults to true.
 */
package com.braritro.solaxhomestorage.bean

data class GuideViewData(
    val gTarget: GuideViewTarget,
    val gContent: GuideViewContent,
    val gTargetText: GuideViewTargetText?,
    val gAction: GuideViewAction,
    val gPoint: PointInfo,
    val isCenterSkip: Boolean = true,
)
