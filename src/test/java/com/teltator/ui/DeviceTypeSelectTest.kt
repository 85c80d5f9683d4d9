package com.teltator.ui

import android.view.View
import com.telvevel.starter.AppStart
import com.teltator.link.R
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.ui.ScanQRCodeActivity
import com.teltator.ui.ui.passedDeviceType
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 24 from a household login at the app's start: the device tab's "add device" opens the
 * device types; a dongle type leads on to the registration number, whose scan opens the QR scan.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceTypeSelectTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
    }

    @Test
    fun householdAddDeviceChoosesTheDongleTypeAndScansItsQrCode() {
        val registration = PairStart.registrationFromStart(server)
        assertEquals(DeviceType.WIFI_V3, passedDeviceType)
        println("AddRegistrationNum texts: " + AppStart.texts(registration.window.decorView))
        registration.findViewById<View>(R.id.cl_scan).performClick()
        val scan = AppStart.open(AppStart.nextScreen(registration), ScanQRCodeActivity::class.java)
        println("ScanQRCode texts: " + AppStart.texts(scan.window.decorView))
    }
}
