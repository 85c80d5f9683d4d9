package com.telvevel.starter.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.utils.NetConfigUtils
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** The start the account jobs share: the app pointed at a fresh stand-in server. */
abstract class AccountJobTest {
    protected lateinit var server: StandInServer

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

    protected fun waitFor(what: String, condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
        fail("no $what; toasts ${toastTexts()}")
    }

    protected fun toastTexts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(com.braritro.commonui.R.id.t_text)?.text?.toString()
    }

    /** The next screen the activity (or the app) starts. */
    protected fun nextScreen(from: Activity): Intent {
        var next: Intent? = null
        waitFor("next screen") {
            next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: shadowOf(from).nextStartedActivity
            next != null
        }
        return next!!
    }

    /** The code the server issued last, as the user reads it in the e-mail. */
    protected fun lastCode(): String = server.table("issuedCodes").last().asJsonObject.get("code").asString
}
