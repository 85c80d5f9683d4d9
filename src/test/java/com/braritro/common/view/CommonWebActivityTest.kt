/*
 * Checks that the shared web screen opens under its title bar and that back closes it. The test
 * saves an H5 domain on the loopback port and asks startWebViewActivity for the privacy link. It
 * takes the started intent from the launching activity's shadow and builds the web activity from
 * that intent. It then reads the title bar's views and the URL last given to the WebView.
 */
package com.braritro.common.view

import android.view.View
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.BraritroApplication
import com.braritro.common.PrivacyLink
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The shared web screen (a BaseWindowInsetActivity) opens with its title bar and loads the
 * privacy page from the H5 domain the login saved; the title bar's back leaves it.
 */
@RunWith(RobolectricTestRunner::class)
class CommonWebActivityTest {

    @Test
    fun opensThePrivacyPageUnderItsTitleBar() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        // The privacy link is expected to be this saved domain followed by "/privacy-policy", as
        // the URL assertion below shows.
        LocalDomainManager.refreshLocalDomain(LocalDomain(buH5Domain = "http://127.0.0.1:8900"))

        val from = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        startWebViewActivity(from, "Privacy policy", PrivacyLink.getPrivacyPolicy(), closeButton = true)
        // Under Robolectric a started activity is only recorded and never launched, so the intent
        // is read back here and the screen is built from it by hand.
        val intent = shadowOf(from).nextStartedActivity
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()

        val title = activity.viewBinding.includeTitle
        assertEquals(View.VISIBLE, title.tvTitleBarTitle.visibility)
        assertEquals("Privacy policy", title.tvTitleBarTitle.text.toString())
        assertEquals(View.VISIBLE, title.ivTitleBarClose.visibility)
        // The WebView's shadow records the URL it was asked to load, so this checks the request
        // and not a rendered page.
        assertEquals("http://127.0.0.1:8900/privacy-policy",
            shadowOf(activity.viewBinding.commonWebview).lastLoadedUrl)

        AppStart.tapShown(title.ivTitleBarBack)
        // Tapping back finishes the activity; no other screen is started.
        assertTrue(activity.isFinishing)
    }
}
