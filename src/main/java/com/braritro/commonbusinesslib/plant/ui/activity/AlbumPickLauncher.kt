/*
 * Launches the given picker intent through the activity's registered result launcher, then turns
 * the transition animation off.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Intent

internal class AlbumPickLauncher(private val activity: PlantEditMasterActivity) :
    (Intent) -> kotlin.Unit {
    override fun invoke(intent: Intent) {
        activity.startForProfileImageResult.launch(intent)
        activity.overridePendingTransition(0, 0)
    }
}
