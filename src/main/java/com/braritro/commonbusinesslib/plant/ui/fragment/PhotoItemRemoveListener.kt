/*
 * Handles the delete tap on a photo cell by removing that model from the fragment's
 * installPhotoList and refreshing.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import com.drake.brv.BindingAdapter
import com.braritro.common.data.net.res.InstallImgRes
import com.braritro.common.util.ClickUtils

internal class PhotoItemRemoveListener(private val fragment: AddPlantBasicMasterFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        if (ClickUtils.isDoubleClick()) return
        val item = holder.getModel<InstallImgRes>()
        fragment.installPhotoList.remove(item)
        // The list is changed before this call, so updateInstallPhoto works from the shortened
        // list.
        fragment.updateInstallPhoto()
    }
}
