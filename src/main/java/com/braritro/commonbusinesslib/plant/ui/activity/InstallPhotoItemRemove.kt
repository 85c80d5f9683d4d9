/*
 * Deletes a photo after a double-click guard. It removes the first list entry equal to the cell's
 * path from installPhotoList, marks the image set changed, then rebuilds the grid through
 * updateInstallPhoto.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import com.drake.brv.BindingAdapter
import com.braritro.common.util.ClickUtils

internal class InstallPhotoItemRemove(private val activity: PlantEditMasterActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> kotlin.Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, position: Int) {
        if (ClickUtils.isDoubleClick()) {
            return
        }

        val model = onClick.getModel<String?>()
        activity.installPhotoList.remove(model)

        activity.mDetail?.imageChanged = true

        activity.updateInstallPhoto()
    }
}
