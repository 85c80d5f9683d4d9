package com.braritro.upgradeapplib

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.braritro.baselib.BaseLib
import com.braritro.baselib.utils.ActivityManager
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.commonui.R
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.upgradeapplib.presenter.UpdateAppManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 42: the app asks the cloud for its latest version and, when that is newer, shows the
 * upgrade dialog; "upgrade" leaves for the store as an intent.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAppManagerTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun showDialog(): UpgradeAppDialog? {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivityManager.addActivity(activity)
        UpdateAppManager(false).upgradeGet(true)
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as? UpgradeAppDialog)?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun newerVersionShowsTheDialogAndUpgradeOpensTheStore() {
        val dialog = showDialog()
        assertNotNull(dialog)
        assertTrue(dialog!!.isShowing)
        assertEquals("New version 2.0.0", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("Faster plant overview.", dialog.findViewById<TextView>(R.id.tv_tips)!!.text.toString())

        dialog.findViewById<TextView>(R.id.btn_upgrade)!!.performClick()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            ?: shadowOf(ActivityManager.getTopActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().packageName, intent.dataString)
    }
}
