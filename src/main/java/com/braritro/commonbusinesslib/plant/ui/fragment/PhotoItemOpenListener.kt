/*
 * Handles a tap on a photo cell: an empty slot opens the image-source dialog, and an uploaded
 * photo opens in the install-photo viewer.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import com.drake.brv.BindingAdapter
import com.braritro.common.data.net.res.InstallImgRes
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.plant.ui.activity.startInstallPhotoActivity

internal class PhotoItemOpenListener(private val fragment: AddPlantBasicMasterFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // A repeated tap is dropped so that one gesture cannot open two dialogs or viewers.
        if (ClickUtils.isDoubleClick()) return
        val item = holder.getModel<InstallImgRes>()
        // An item without an uploaded image acts as the "add photo" slot
        if (item.imageUrl.isNullOrEmpty()) {
            fragment.showImageDialog()
        } else {
            // The viewer gets the display URL, the same one the thumbnail loads.
            startInstallPhotoActivity(fragment.requireContext(), item.imageUrlShow)
        }
    }
}
