package com.braritro.commonbusinesslib.plant.ui.fragment

import android.content.Intent

/**
 * Same as the album launcher, but for the camera intent, so both deliver results to the same
 * startForProfileImageResult handler.
 */
internal class CameraIntentLauncher(private val fragment: AddPlantBasicMasterFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.startForProfileImageResult.launch(intent)
        fragment.requireActivity().overridePendingTransition(0, 0)
    }
}
