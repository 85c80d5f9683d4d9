package com.braritro.solaxhomestorage

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.LoginTransferResModel
import com.braritro.nethttplib.utils.NetConfigUtils
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.solaxhomestorage.ui.activity.main.GuideActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.fragment.HSGuideSecondFragment
import com.braritro.solaxhomestorage.ui.fragment.HSServiceFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 13, the first-login guide: its last page's "try it now" goes on to the household main
 * screen. Job 19, the service tab of the main screen: a card opens its web page in the H5
 * container.
 */
@RunWith(RobolectricTestRunner::class)
class HsGuideAndServiceTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        BraritroApplication.context = app
        BaseLib.init(app)
        ARouter.init(app)
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun guideGoesOnToTheMainScreen() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("guide: ${texts(activity.window.decorView)}")
        // the second page sets up its button when it is first shown
        activity.viewBinding.viewPager.setCurrentItem(1, false)
        shadowOf(Looper.getMainLooper()).idle()
        val second = activity.supportFragmentManager.fragments.filterIsInstance<HSGuideSecondFragment>().single()
        second.viewBinding.tvTryItNow.performClick()
        // ARouter runs its interceptors off the main thread, then starts the activity on it
        var next: android.content.Intent? = null
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            next = next ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) return@repeat
            Thread.sleep(20)
        }
        assertEquals(HSMainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun serviceCardOpensItsWebPage() {
        HSLocalUserManager.refreshV5User(LoginTransferResModel(userId = "u-1", loginName = "hs_user"))
        val activity = Robolectric.buildActivity(HSMainActivity::class.java).also {
            it.get().setTheme(com.braritro.common.R.style.Theme_Braritro)
        }.setup().get()
        activity.viewBinding.tabService.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val service = activity.supportFragmentManager.fragments.filterIsInstance<HSServiceFragment>().single()
        println("service: ${texts(service.requireView())}")
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        service.viewBinding.servicePlanLayout.performClick()
        val next = app.nextStartedActivity
        assertEquals(HouseHoldActivity::class.java.name, next.component?.className)
        val url = next.getStringExtra("intent_container_webview_url")!!
        println("service plan opens: $url")
        assertTrue(url, url.contains("/service-plan"))
    }
}
