package com.telvevel.starter.login.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.BaseLib
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.braritro.nethttplib.utils.NetConfigUtils
import com.telvevel.starter.AppStart
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The start the account jobs share: the app pointed at a fresh stand-in server, no stored login,
 * so the launcher opens the login screen.
 */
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
    fun tearDown() {
        MasterRetrofitClient.setFixUrl(null)
        server.shutdown()
    }

    /** Waits (up to 30 s, a bound for a failure only) for what the app shows or the server holds. */
    protected fun waitFor(what: String, condition: () -> Boolean) {
        if (!AppStart.waitFor(30_000, condition)) fail("no $what; toasts ${toastTexts()}")
    }

    protected fun toastTexts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(com.braritro.commonui.R.id.t_text)?.text?.toString()
    }

    /** The next screen the activity (or the app) starts. */
    protected fun nextScreen(from: Activity): Intent = AppStart.nextScreen(from, 30_000)

    /** The app's start: the launcher opens the login screen. */
    protected fun loginScreen(): MasterLoginActivity = AppStart.fromLauncher(MasterLoginActivity::class.java)

    /** On the login screen: ticks the user agreement (once), types the account and password, taps "log in". */
    protected fun logIn(login: MasterLoginActivity, account: String, password: String) {
        val screen = login.viewBinding
        if (!screen.ivUserAgreementSelect.isSelected) screen.clUserAgreement.performClick()
        screen.etAccount.setText(account)
        screen.etPassword.setText(password)
        screen.etPassword.requestFocus()
        Thread.sleep(1100) // the app drops a tap within a second of the last one as a double click
        screen.tvLogin.performClick()
    }

    /** Taps a view the app guards against double clicks, a second after the last tap. */
    protected fun tap(view: android.view.View) {
        Thread.sleep(1100)
        view.performClick()
    }

    /** The code the server issued last, as the user reads it in the e-mail. */
    protected fun lastCode(): String = server.table("issuedCodes").last().asJsonObject.get("code").asString
}
