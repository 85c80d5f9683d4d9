package com.braritro.upgradeapplib

import android.content.Intent
import android.widget.TextView
import com.braritro.common.base.ui.dialog.UpgradeAppDialog
import com.braritro.commonui.R
import com.telvevel.starter.AppStart
import com.telvevel.starter.login.activity.AccountJobTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Job 42: at the app's start the login screen applies the data centre and asks the cloud for the
 * latest version; a newer one shows the upgrade dialog, whose "upgrade" leaves for the store as an
 * intent.
 */
@RunWith(RobolectricTestRunner::class)
class UpdateAppManagerTest : AccountJobTest() {
    @Test
    fun newerVersionShowsTheDialogAndUpgradeOpensTheStore() {
        val login = loginScreen()
        waitFor("upgrade dialog") { (ShadowDialog.getLatestDialog() as? UpgradeAppDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as UpgradeAppDialog
        assertEquals("New version 2.0.0", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        assertEquals("Faster plant overview.", dialog.findViewById<TextView>(R.id.tv_tips)!!.text.toString())
        // the version title first, its text under it, the upgrade button last
        fun y(id: Int) = IntArray(2).also { dialog.findViewById<TextView>(id)!!.getLocationInWindow(it) }[1]
        assertTrue(y(R.id.tv_title) < y(R.id.tv_tips) && y(R.id.tv_tips) < y(R.id.btn_upgrade))

        AppStart.tapShown(dialog.findViewById<TextView>(R.id.btn_upgrade)!!)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(login).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().packageName, intent.dataString)
    }
}
