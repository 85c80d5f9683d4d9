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
import android.view.ViewGroup
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 47 (list): from the app's start with an installer login stored, the main screen's device tab
 * opens on its residential page, whose first type lists the devices the stand-in cloud holds; a
 * tapped row opens that device's page.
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

    @Test
    fun deviceRowOpensItsDevice() {
        val page = InstallerStart.devicePage(InstallerStart.mainFromLauncher())
        val web = page.findViewById<ViewGroup>(com.braritro.remoteweb.R.id.frame_container).getChildAt(0) as WebView
        val url = shadowOf(web).lastLoadedUrl
        println("the device row opens: $url")
        assertTrue(url, url.contains("#/device-detail/dongleDetail"))
        assertTrue(url, url.contains("INV1001A"))
    }
}
