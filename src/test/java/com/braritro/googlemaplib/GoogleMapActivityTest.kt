package com.braritro.googlemaplib

import android.app.Activity
import android.widget.TextView
import com.braritro.baselib.BaseLib
import com.braritro.common.constants.IntentConstant
import com.braritro.googlemaplib.dialog.GoogleNosupportDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 22 (pick a location on a map): with no Play services on the host, the map screen shows its
 * own not-supported dialog, and "got it" hands the caller RESULT_OK with the not-supported flag.
 */
@RunWith(RobolectricTestRunner::class)
class GoogleMapActivityTest {

    @Test
    fun withoutPlayServicesTheNotSupportedDialogEndsThePicker() {
        BaseLib.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(GoogleMapActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<GoogleNosupportDialog>().single()
        val root = dialog.requireView()
        println("job 22 dialog: " + root.findViewById<TextView>(R.id.tv_ct_title).text + " / " +
            root.findViewById<TextView>(R.id.btn_got_it).text)
        root.findViewById<TextView>(R.id.btn_got_it).performClick()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra(IntentConstant.MAP_NOT_SUPPORT, false))
    }
}
