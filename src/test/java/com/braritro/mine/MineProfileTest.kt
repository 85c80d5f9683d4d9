package com.braritro.mine

import android.view.View
import com.braritro.mine.ui.activity.CLPersonalInformationActivity
import com.braritro.mine.ui.fragment.CLMineFragmentNew
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * Job 37 ("Me"): the Me tab shows the logged-in user's profile as the cloud holds it; the profile
 * row opens the personal information page, whose log-out, once confirmed, ends the session.
 */
@RunWith(RobolectricTestRunner::class)
class MineProfileTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theProfileIsShownAndTheUserLogsOut() {
        val user = server.table("accountUsers")[1].asJsonObject.apply { addProperty("email", "owner@example.com") }
        val main = CLStart.main(server)
        val name = user.get("userName")?.asString ?: user.get("loginName").asString
        val me = CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        AppStart.waitFor(30_000) { me.viewBinding.tvAccount.text.toString() == name }
        println("CLMineFragmentNew shows: ${AppStart.texts(me.requireView())}")
        assertEquals(name, me.viewBinding.tvAccount.text.toString())
        assertEquals("owner@example.com", me.viewBinding.textEmail.text.toString())

        me.viewBinding.clAccount.performClick()
        val info = AppStart.open(AppStart.nextScreen(main), CLPersonalInformationActivity::class.java)
        println("CLPersonalInformationActivity shows: ${AppStart.texts(info.window.decorView)}")
        info.viewBinding.tvLogout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.braritro.commonui.R.id.tv_confirm).performClick()
        AppStart.waitFor(30_000) { server.received.any { it.path.endsWith("/user/mlogout") } }
        assertFalse(user.has("token"))
    }
}
