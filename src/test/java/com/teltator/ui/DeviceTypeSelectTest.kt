package com.teltator.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.protocol.SLPowerUiProtocolManager
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.ui.AddRegistrationNumActivity
import com.teltator.ui.ui.DeviceTypeSelectActivity
import com.teltator.ui.ui.ScanQRCodeActivity
import com.teltator.ui.ui.passedDeviceType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 24: the pairing entry lists the device types; a dongle type leads on, the scan icon opens the QR scan. */
@RunWith(RobolectricTestRunner::class)
class DeviceTypeSelectTest {

    @Test
    fun chosenDongleTypeLeadsToRegistrationAndScanOpensQr() {
        val app = RuntimeEnvironment.getApplication()
        SLPowerUiProtocolManager.INSTANCE.jumpToDeviceTypeSelectPage(app)
        val start = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(DeviceTypeSelectActivity::class.java, start).setup().get()
        ShadowLooper.idleMainLooper()
        println("DeviceTypeSelect texts: " + texts(activity.window.decorView))

        val dongles = activity.findViewById<RecyclerView>(R.id.rv_dangle)
        dongles.measure(0, 0); dongles.layout(0, 0, 1080, 1920)
        dongles.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(DeviceType.WIFI_V3, passedDeviceType)
        assertEquals(AddRegistrationNumActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.findViewById<View>(R.id.iv_scan).performClick()
        assertEquals(ScanQRCodeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    private fun texts(view: View): List<String> = when {
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view.text.toString())
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
