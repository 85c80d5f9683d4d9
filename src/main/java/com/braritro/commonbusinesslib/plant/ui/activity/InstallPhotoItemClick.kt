/*
 * Handles a tap on a photo cell, ignoring rapid repeat taps. The empty "add" slot opens the
 * activity's picture-source dialog, and a real path opens the photo viewer with the
 * domain-prefixed URL. Either way, mDetail.imageChanged is set.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import com.drake.brv.BindingAdapter
import com.braritro.common.util.ClickUtils

internal class InstallPhotoItemClick(private val activity: PlantEditMasterActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> kotlin.Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        if (ClickUtils.isDoubleClick()) {
            return
        }
        val model = onClick.getModel<String?>()
        if (model.isNullOrEmpty()) {
            activity.showImageDialog()
        } else {
            val photoUrl = activity.imageDomain + model
            startInstallPhotoActivity(activity, photoUrl)
        }

        activity.mDetail?.imageChanged = true
    }
}
