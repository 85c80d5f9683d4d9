package com.braritro.commonbusinesslib

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.commonbusinesslib.scan.ui.DongleInputSnActivity
import com.braritro.liveeventbus.LiveEventBus
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 23, typing the dongle SN: the typed SN (upper-cased, trimmed) is looked up in the cloud; a
 * known dongle opens the verify-result dialog, whose "next" hands the SN on to the adding screen
 * and closes this one. An unknown SN opens no dialog.
 */
@RunWith(RobolectricTestRunner::class)
class DongleInputSnTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun typeAndConfirm(sn: String): DongleInputSnActivity {
        val activity = Robolectric.buildActivity(DongleInputSnActivity::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        activity.viewBinding.etEnterYourRegistrationNumber.setText(sn)
        assertTrue(activity.viewBinding.btnConfirm.isEnabled)
        activity.viewBinding.btnConfirm.performClick()
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            if (dialog(activity) != null) return activity
            Thread.sleep(50)
        }
        return activity
    }

    private fun dialog(activity: DongleInputSnActivity) =
        activity.supportFragmentManager.findFragmentByTag("deviceVerifyResult") as DialogFragment?

    @Test
    fun typedKnownSnGoesOnToBindTheDongle() {
        var boundSn: String? = null
        LiveEventBus.get("js_scan_sn_event", String::class.java).observeForever { boundSn = it }
        val activity = typeAndConfirm(" dgl0000002 ")
        val dialog = dialog(activity)!!
        val root = dialog.requireView()
        val shownSn = root.findViewById<TextView>(com.teltator.link.R.id.tv_registration_number).text
        println("verify dialog shows: $shownSn")
        assertEquals("DGL0000002", shownSn.toString())
        root.findViewById<TextView>(com.teltator.link.R.id.tv_next).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DGL0000002", boundSn)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun unknownSnOpensNoDialog() {
        val activity = typeAndConfirm("NOPE000000")
        assertTrue(server.received.any { it.path.endsWith("/zeus/v1/dongle/queryWsnTypeInfo") })
        assertNull(dialog(activity))
        assertFalse(activity.isFinishing)
    }
}
