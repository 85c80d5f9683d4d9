package com.braritro.commonbusinesslib

import android.content.Intent
import android.os.Looper
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.BraritroApplication
import com.braritro.commonbusinesslib.mine.ui.activity.HsBindEmailActivity
import com.braritro.commonbusinesslib.mine.ui.activity.HsEmailCodeActivity
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Job 39 (change the e-mail address): the new address gets a code from the cloud, the code screen
 * sends it back as soon as six digits are typed. Started directly with a login's state, as the
 * Application does not run yet.
 */
@RunWith(RobolectricTestRunner::class)
class EmailChangeTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
        server.table("accountUsers")[0].asJsonObject.addProperty("token", "token-1")
        TokenManager.saveAuthToken("token-1")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun idleUntil(done: () -> Boolean) {
        for (i in 0 until 60) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) break
        }
    }

    private fun email() = server.table("accountUsers")[0].asJsonObject.get("email")?.asString

    @Test
    fun theCodeSentToTheNewAddressChangesIt() {
        val bind = Robolectric.buildActivity(HsBindEmailActivity::class.java).setup().get()
        bind.viewBinding.emailInput.setText("new@example.com")
        bind.viewBinding.nextText.performClick()
        idleUntil { bind.isFinishing }
        val next = shadowOf(bind).nextStartedActivity
        assertEquals(HsEmailCodeActivity::class.java.name, next.component?.className)

        val code = server.table("issuedCodes").last().asJsonObject.get("code").asString
        val screen = Robolectric.buildActivity(HsEmailCodeActivity::class.java, next).setup().get()
        screen.viewBinding.tvCode.setText(code)
        idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("new@example.com", email())
    }

    @Test
    fun aWrongCodeIsRefusedAndTheScreenStays() {
        val before = email()
        val intent = Intent(RuntimeEnvironment.getApplication(), HsEmailCodeActivity::class.java)
            .putExtra("MINE_EDIT_EMAIL", "new@example.com")
        val screen = Robolectric.buildActivity(HsEmailCodeActivity::class.java, intent).setup().get()
        screen.viewBinding.tvCode.setText("999999")
        idleUntil { screen.isFinishing }
        assertFalse(screen.isFinishing)
        assertEquals(before, email())
    }
}
