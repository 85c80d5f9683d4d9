/*
 * Launches the given camera picker intent through the activity's result launcher, then turns the
 * transition animation off.
 */
package com.braritro.commonbusinesslib.plant.ui.activity

import android.content.Intent

internal class CameraPickLauncher(private val activity: PlantEditMasterActivity) :
    (Intent) -> kotlin.Unit {
    override fun invoke(intent: Intent) {
        activity.startForProfileImageResult.launch(intent)
        activity.overridePendingTransition(0, 0)
    }
}
