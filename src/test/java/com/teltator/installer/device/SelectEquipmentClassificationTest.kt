package com.teltator.installer.device

import android.os.Looper
import android.widget.TextView
import androidx.core.os.bundleOf
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import com.teltator.installer.InstallerTestGraph
import com.teltator.installer.R
import com.teltator.installer.SLApplication
import com.teltator.installer.data.network.resp.UpgradeableComponentResp
import com.teltator.installer.di.DispatchersModule
import com.teltator.installer.device.presenter.SelectEquipmentClassificationPresenter
import com.teltator.installer.device.ui.fragment.SelectEquipmentClassificationFragment
import com.teltator.ui.view.wheelview.WheelView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.StandInServer

/**
 * Job 34 (installer side): the upgrade screen's component sheet lists the device's upgradeable
 * components from the stand-in cloud on its wheel, and saving hands the one turned to back to the
 * upgrade screen. That screen does not compile yet, so the sheet is shown from a host activity
 * with the arguments it gives it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = InstallerTestGraph.App::class)
class SelectEquipmentClassificationTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        SLApplication.attachToBaseContext(app)
        BaseLib.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        InstallerTestGraph.mallUrl = server.url
        runBlocking { InstallerTestGraph.repository().saveSLLoginToken("ins-token-1") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun savingHandsBackTheComponentOnTheWheel() {
        val host = Robolectric.buildActivity(InstallerTestGraph.HostActivity::class.java)
            .also { it.get().setTheme(com.braritro.common.R.style.Theme_Braritro) }.setup().get()
        var picked: UpgradeableComponentResp? = null
        host.supportFragmentManager.setFragmentResultListener("selected_component", host) { _, b ->
            picked = b.getSerializable("selected_component") as UpgradeableComponentResp?
        }
        val sheet = SelectEquipmentClassificationFragment().apply {
            arguments = bundleOf("module_type" to 1, "device_type_code" to 1, "sn" to "SWX1001A")
            presenter = SelectEquipmentClassificationPresenter(
                DispatchersModule.providesIODispatcher(), DispatchersModule.providesDefaultDispatcher(), InstallerTestGraph.repository()
            )
        }
        sheet.show(host.supportFragmentManager, "component")
        shadowOf(Looper.getMainLooper()).idle()
        val wheel = sheet.requireView().findViewById<WheelView>(R.id.wheel)
        // The placeholder wheel has one row; turning to the second row holds once the list is in.
        val until = System.currentTimeMillis() + 10_000
        while (wheel.getCurrentItem() != 1 && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20)
            wheel.setCurrentItem(1)
        }
        val save = sheet.requireView().findViewById<TextView>(R.id.toolbar_subtitle)
        println("SelectEquipmentClassificationFragment shows: " + save.text)

        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("DSP", picked?.name)
    }
}
