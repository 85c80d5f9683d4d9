package com.telvevel.login.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 10: a commercial account that is not active yet opens the activation screen (started
 * directly: the app's start does not compile yet); the screen asks for an e-mail code as it opens,
 * a wrong code is refused with the server's message and the right one activates the account.
 */
@RunWith(RobolectricTestRunner::class)
class CLCheckEmailOrActiveActivityTest {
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

    private fun waitFor(what: String, condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("no $what")
    }

    private fun toastTexts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(com.braritro.commonui.R.id.t_text)?.text?.toString()
    }

    private fun user() = server.table("accountUsers").map { it.asJsonObject }
        .first { it.get("email")?.asString == "fresh@example.com" }

    @Test
    fun emailCodeActivatesTheAccountAndAWrongCodeIsRefused() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CLCheckEmailOrActiveActivity::class.java)
            .putExtra(EMAIL_TAG, "fresh@example.com")
        val activity = Robolectric.buildActivity(CLCheckEmailOrActiveActivity::class.java, intent).setup().get()
        val screen = activity.viewBinding
        assertTrue(screen.tvCheckEmailTip.text.contains("fresh@example.com"))

        waitFor("code sent") { !screen.tvResend.isEnabled }
        val code = server.table("issuedCodes").last().asJsonObject.get("code").asString

        screen.codeInputView.setText("000000")
        waitFor("refusal") { "Incorrect verification code" in toastTexts() }
        assertEquals(0, user().get("activeFlag").asInt)

        screen.codeInputView.setText(code)
        waitFor("activation") { user().get("activeFlag").asInt == 1 }
        assertFalse(server.unmatched.any { it.contains("activate") })
    }
}
