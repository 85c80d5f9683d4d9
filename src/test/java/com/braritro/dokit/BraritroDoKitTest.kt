package com.braritro.dokit

import android.app.Activity
import com.braritro.baselib.BaseLib
import com.braritro.baselib.dokit.DoKitConfig
import com.braritro.common.BraritroApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 53 (debug toolbox): the app's kit opens the H5 debug screen, which saves the debug target
 * only once an address is typed while debugging is switched on.
 */
@RunWith(RobolectricTestRunner::class)
class BraritroDoKitTest {

    @Test
    fun theKitOpensTheH5DebugScreenWhichSavesTheTarget() {
        val app = RuntimeEnvironment.getApplication()
        // What the Application does at start; the manifest names no Application yet.
        BraritroApplication.context = app
        BaseLib.init(app)
        BraritroDoKitConfig.initDoKit(app)

        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(BraritroDoKit().onClickWithReturn(host))
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(BraritroDoKitActivity::class.java.name, opened.component?.className)

        val screen = Robolectric.buildActivity(BraritroDoKitActivity::class.java, opened).setup().get()
        val binding = screen.viewBinding
        println("job 53 screen: " + binding.titleBar.tvTitleBarTitle.text + " / " + binding.tvCheck.text)
        assertTrue(binding.tvCheck.isEnabled)

        binding.scDoKit.isPressed = true
        binding.scDoKit.isChecked = true
        assertFalse(binding.tvCheck.isEnabled)
        binding.etIp.setText("http://127.0.0.1")
        binding.etPort.setText("8080")
        assertTrue(binding.tvCheck.isEnabled)
        binding.tvCheck.performClick()

        assertTrue(screen.isFinishing)
        assertTrue(DoKitConfig.h5DebugOpen)
        assertEquals("http://127.0.0.1:8080", DoKitConfig.targetDebugUrl)
    }

}
