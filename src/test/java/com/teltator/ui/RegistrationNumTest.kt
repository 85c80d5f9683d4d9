/*
 * Drives the registration-number screen on the host: a global device type is set, the activity is
 * built and shown, and a lower-case number is typed and confirmed. The dialog that the confirm tap
 * shows is found by its fragment tag, so its number text can be read and its next control tapped.
 * After each tap the main looper is idled, so posted work such as the dialog's commit and the next
 * activity's start runs before the checks.
 */
package com.teltator.ui

import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.teltator.link.R
import com.telvevel.starter.AppStart
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.ui.InputRegistrationNumActivity
import com.teltator.ui.ui.LanAndForthGenerationSuccessActivity
import com.teltator.ui.ui.passedDeviceType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Job 27: the registration number typed for a LAN dongle is checked, shown in the verify dialog
 * (upper-cased), and its "next" leads to the pair result of a LAN-only device.
 */
@RunWith(RobolectricTestRunner::class)
class RegistrationNumTest {

    @Test
    fun typedRegistrationNumberIsVerifiedAndLeadsToThePairResult() {
        // Set before the build, so the value is already in place when the screen's creation runs.
        passedDeviceType = DeviceType.LAN_V3
        val activity = Robolectric.buildActivity(InputRegistrationNumActivity::class.java).setup().visible().get()
        activity.findViewById<EditText>(R.id.et_enter_your_registration_number).setText("sq12345678")
        AppStart.tapShown(activity.findViewById(R.id.btn_confirm))
        ShadowLooper.idleMainLooper()

        val dialog = activity.supportFragmentManager.findFragmentByTag("deviceVerifyResult") as DialogFragment
        val number = dialog.dialog!!.findViewById<TextView>(R.id.tv_registration_number).text.toString()
        println("Verify dialog number: $number")
        // The check uses contains, so the text view may hold more than the number; it shows that
        // the typed lower-case number was upper-cased.
        assertEquals(true, number.contains("SQ12345678"))

        AppStart.tapShown(dialog.dialog!!.findViewById(R.id.tv_next))
        ShadowLooper.idleMainLooper()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(LanAndForthGenerationSuccessActivity::class.java.name, next.component!!.className)
        // The extra carries the same upper-cased value that the dialog showed.
        assertEquals("SQ12345678", next.getStringExtra("SN_VALUE"))
    }
}
