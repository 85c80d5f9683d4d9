package com.braritro.dokit

import com.braritro.baselib.dokit.DoKitConfig
import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 53 (debug toolbox), from a household login at the app's start: the app's kit, clicked on
 * the main screen (as the toolbox's panel calls it; the served no-op toolbox shows no panel),
 * opens the H5 debug screen, which saves the debug target only once an address is typed while
 * debugging is switched on.
 */
@RunWith(RobolectricTestRunner::class)
class BraritroDoKitTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        HouseholdStart.login(server)
    }

    @Test
    fun theKitOpensTheH5DebugScreenWhichSavesTheTarget() {
        val main = AppStart.fromLauncher(HSMainActivity::class.java)
        assertTrue(BraritroDoKit().onClickWithReturn(main))
        val screen = AppStart.open(AppStart.nextScreen(main), BraritroDoKitActivity::class.java)
        val binding = screen.viewBinding
        fun top(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        assertTrue("the title bar stands above the address", top(binding.titleBar.root) < top(binding.etIp))
        println("job 53 screen: ${AppStart.texts(screen.window.decorView)}")
        assertTrue(binding.tvCheck.isEnabled)

        AppStart.tapShown(binding.scDoKit)
        assertTrue(binding.scDoKit.isChecked)
        assertFalse(binding.tvCheck.isEnabled)
        binding.etIp.setText("http://127.0.0.1")
        binding.etPort.setText("8080")
        assertTrue(binding.tvCheck.isEnabled)
        AppStart.tapShown(binding.tvCheck)

        assertTrue(screen.isFinishing)
        assertTrue(DoKitConfig.h5DebugOpen)
        assertEquals("http://127.0.0.1:8080", DoKitConfig.targetDebugUrl)
    }
}
