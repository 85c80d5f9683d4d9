package com.braritro.commonbusinesslib

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.braritro.commonbusinesslib.scan.ui.DongleInputSnActivity
import com.braritro.commonbusinesslib.scan.ui.DongleSnScanActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsMethod
import com.braritro.solaxhomestorage.HouseholdStart
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 23 (add a device by the dongle SN), from a household login at the app's start: the
 * household page asks for the dongle scan (its bridge message), the scanner's "type it" button
 * opens the SN input, and a known SN goes on to bind the dongle. An unknown SN opens nothing: the server's message is shown.
 */
@RunWith(RobolectricTestRunner::class)
class DongleInputSnTest {
    @get:Rule
    val server = StandInServer()

    @After
    fun tearDown() = HouseholdStart.end()

    private fun typeAndConfirm(activity: DongleInputSnActivity, sn: String): DialogFragment? {
        activity.viewBinding.etEnterYourRegistrationNumber.setText(sn)
        assertTrue(activity.viewBinding.btnConfirm.isEnabled)
        AppStart.tapShown(activity.viewBinding.btnConfirm)
        AppStart.waitFor(30_000) { dialog(activity) != null || server.received.any { it.path.endsWith("/queryWsnTypeInfo") } }
        AppStart.waitFor(2_000) { dialog(activity) != null }
        return dialog(activity)
    }

    private fun dialog(activity: DongleInputSnActivity) =
        activity.supportFragmentManager.findFragmentByTag("deviceVerifyResult") as DialogFragment?

    /** From the launcher: the household page's dongle-scan message, the scanner's "type it" button, the SN input. */
    private fun snInputFromTheHouseholdPage(): DongleInputSnActivity {
        val main = HouseholdStart.main(server)
        HouseholdJsMethod(main).postMessage("""{"event":"jumpToDongleScan"}""")
        val scan = AppStart.open(AppStart.nextScreen(main, 30_000), DongleSnScanActivity::class.java)
        println("DongleSnScanActivity shows: ${AppStart.texts(scan.window.decorView)}")
        AppStart.tapShown(scan.viewBinding.inputImage)
        return AppStart.open(AppStart.nextScreen(scan, 30_000), DongleInputSnActivity::class.java)
    }

    @Test
    fun fromTheHouseholdPageATypedKnownSnGoesOnToBindTheDongle() {
        var boundSn: String? = null
        LiveEventBus.get("js_scan_sn_event", String::class.java).observeForever { boundSn = it }
        val input = snInputFromTheHouseholdPage()
        // the field first, Confirm below it
        val field = input.viewBinding.etEnterYourRegistrationNumber
        assertTrue(HouseholdStart.top(input.viewBinding.btnConfirm) >= HouseholdStart.top(field) + field.height)

        val root = typeAndConfirm(input, " dgl0000002 ")!!.requireView()
        val shownSn = root.findViewById<TextView>(com.teltator.link.R.id.tv_registration_number).text
        println("verify dialog shows: ${AppStart.texts(root)}")
        assertEquals("DGL0000002", shownSn.toString())
        AppStart.tapShown(root.findViewById<TextView>(com.teltator.link.R.id.tv_next))
        AppStart.waitFor(30_000) { boundSn != null }
        assertEquals("DGL0000002", boundSn)
        assertTrue(input.isFinishing)
    }

    @Test
    fun fromTheHouseholdPageATypedUnknownSnIsRefusedWithTheServersMessage() {
        val input = snInputFromTheHouseholdPage()
        assertNull(typeAndConfirm(input, "NOPE000000"))
        assertTrue(server.received.any { it.path.endsWith("/zeus/v1/dongle/queryWsnTypeInfo") })
        // dongleSnFail shows the server's message in an MMToast (then the reply's own "complete" toast follows)
        val shown = AppStart.waitFor(30_000) {
            shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any {
                it.view?.findViewById<TextView>(com.braritro.commonui.R.id.t_text)?.text?.toString() == "The SN is not registered"
            }
        }
        println("unknown SN: the failure toast shown $shown, the input shows ${AppStart.texts(input.window.decorView)}")
        assertTrue(shown)
        assertFalse(input.isFinishing)
    }
}
