package com.telvevel.starter.login.activity

import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.assertEquals
import com.telvevel.login.activity.CLCheckEmailOrActiveActivity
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
 * Job 2: log in with account and password on the login screen (started directly: the app's start
 * does not compile yet); a wrong password is refused with the server's message, the right one
 * logs in and, for a commercial account not yet active, goes on to its activation screen.
 */
@RunWith(RobolectricTestRunner::class)
class MasterLoginActivityTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        BraritroApplication.context = RuntimeEnvironment.getApplication()
        BaseLib.init(RuntimeEnvironment.getApplication())
        ARouter.init(RuntimeEnvironment.getApplication())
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
        fail("no $what; toasts ${toastTexts()}")
    }

    private fun toastTexts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(com.braritro.commonui.R.id.t_text)?.text?.toString()
    }

    @Test
    fun wrongPasswordIsRefusedAndTheRightOneLogsIn() {
        val controller = Robolectric.buildActivity(MasterLoginActivity::class.java).setup()
        val activity = controller.get()
        val screen = activity.viewBinding
        screen.ivUserAgreementSelect.isSelected = true
        screen.etAccount.setText("new.plant")
        screen.etPassword.setText("guess")
        screen.etPassword.requestFocus()
        screen.tvLogin.performClick()
        waitFor("refusal") { "Incorrect account or password" in toastTexts() }

        screen.etPassword.setText("Sun2026pw")
        Thread.sleep(1100) // a second tap within a second counts as a double click and is dropped
        screen.tvLogin.performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        waitFor("next screen") { next = app.nextStartedActivity ?: shadowOf(activity).nextStartedActivity; next != null }
        // A commercial account not yet active goes on to activation by e-mail code (job 10).
        assertEquals(CLCheckEmailOrActiveActivity::class.java.name, next!!.component?.className)
        assertEquals("fresh@example.com", next!!.getStringExtra("email_tag"))
    }
}
