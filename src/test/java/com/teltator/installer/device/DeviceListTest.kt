package com.teltator.installer.device

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.DeviceInfoResp
import com.teltator.installer.device.ui.fragment.RensidentialDeviceTypeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 47 (list): from the app's start with an installer login stored, the main screen's device tab
 * opens on its residential page, whose first type lists the devices the stand-in cloud holds.
 */
@RunWith(RobolectricTestRunner::class)
class DeviceListTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    private fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    @Test
    fun deviceTabListsTheCloudsDevices() {
        val main = InstallerStart.mainFromLauncher()
        main.findViewById<BottomNavigationView>(R.id.nav_menu).selectedItemId = R.id.navigation_device
        fun list() = all(main.supportFragmentManager.fragments).filterIsInstance<RensidentialDeviceTypeFragment>()
            .firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_device)
        fun names() = (list()?.adapter as? BindingAdapter)?.models.orEmpty().map { (it as DeviceInfoResp).devName }
        InstallerStart.waitFor { names().size >= 2 && list()!!.childCount > 0 }
        val shown = list()!!.getChildAt(0).findViewById<TextView>(R.id.tv_device_name).text.toString()
        println("DeviceFragment shows: $shown; lists " + names())
        assertEquals(listOf("Inverter 1", "Inverter 2"), names())
        assertEquals("Inverter 1", shown)
    }
}
