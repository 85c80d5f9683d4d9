/*
 * Adapts the fragment to an (Intent) -> Unit function: it starts the album intent on the
 * fragment's image-result launcher and turns off the activity transition.
 */
package com.braritro.commonbusinesslib.plant.ui.fragment

import android.content.Intent

internal class AlbumIntentLauncher(private val fragment: AddPlantBasicMasterFragment) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        fragment.startForProfileImageResult.launch(intent)
        fragment.requireActivity().overridePendingTransition(0, 0)
    }
}
