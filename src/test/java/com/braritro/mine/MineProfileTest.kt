package com.braritro.mine

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.commonui.R
import com.braritro.mine.ui.fragment.CLMineFragmentNew
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 37 ("Me"): the page shows the logged-in user's profile as the cloud holds it. The fragment
 * is shown in a plain activity, as CLMainActivity waits for the plant part's CLPlantFragment.
 */
@RunWith(RobolectricTestRunner::class)
class MineProfileTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        server.table("accountUsers")[0].asJsonObject.apply {
            addProperty("token", "token-1")
            addProperty("email", "owner@example.com")
        }
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theProfileOfTheLoggedInUserIsShown() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.Theme_Braritro)
        val host = controller.setup().visible().get()
        val page = CLMineFragmentNew()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val user = server.table("accountUsers")[0].asJsonObject
        val name = user.get("userName")?.asString ?: user.get("loginName").asString
        for (i in 0 until 60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (page.viewBinding.tvAccount.text.toString() == name) break
        }
        assertEquals(name, page.viewBinding.tvAccount.text.toString())
        assertEquals("owner@example.com", page.viewBinding.textEmail.text.toString())
    }
}
