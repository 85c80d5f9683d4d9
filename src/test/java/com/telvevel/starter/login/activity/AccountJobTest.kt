package com.telvevel.starter.login.activity

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.BaseLib
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.BraritroApplication
import com.braritro.nethttplib.master.MasterRetrofitClient
import com.braritro.nethttplib.utils.NetConfigUtils
import com.telvevel.starter.AppStart
import com.telvevel.starter.login.adapter.IdcCountryAdapter
import org.junit.After
import org.junit.Assert.assertTrue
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
        // ARouter keeps the application of its first start (one a process), while each test has its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        NetConfigUtils.setSecurityOpen(true)
        server = StandInServer().start()
        server.pointAppHere()
    }

    @After
    fun tearDown() {
        MasterRetrofitClient.setFixUrl(null)
        // the domains and data centres a login keeps (held in memory too) name this test's server
        LocalDomainManager.removeLocalDomain()
        LocalDomainManager.removeLastIdcList()
        server.shutdown()
        assertTrue("no route answered: ${server.unmatched}", server.unmatched.isEmpty())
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

    /** On the login screen: ticks the user agreement (once), types the account and password, taps "log in" (each shown with its word). */
    protected fun logIn(login: MasterLoginActivity, account: String, password: String) {
        val screen = login.viewBinding
        if (!screen.ivUserAgreementSelect.isSelected) AppStart.tapShown(screen.clUserAgreement)
        screen.etAccount.setText(account)
        screen.etPassword.setText(password)
        screen.etPassword.requestFocus()
        Thread.sleep(1100) // the app drops a tap within a second of the last one as a double click
        AppStart.tapShown(screen.tvLogin)
    }

    /** Taps a view as a finger does, a second after the last tap (the app drops a second tap within a second). */
    protected fun tap(view: android.view.View) {
        Thread.sleep(1100)
        AppStart.tapShown(view)
    }

    /**
     * Sign-up as a user starts it: the login screen's "sign up" link, the country picked from the
     * data-centre screen's country list, Next, then [identity] and Next on the identity screen.
     * Gives the sign-up screen that opens.
     */
    protected fun signUpScreen(country: String, identity: (ChooseIdentityActivity) -> View): Intent {
        val login = loginScreen()
        val idc = AppStart.open(signUp(login), IdcActivity::class.java)
        tap(idc.viewBinding.idcTvCountry)
        val pick = nextScreen(idc)
        val countries = AppStart.open(pick, IdcCountryActivity::class.java)
        val list = countries.viewBinding.countryList
        val rows = (list.adapter as IdcCountryAdapter).listData
        waitFor("country list") { rows.any { it.enName == country } }
        tap(row(list, rows.indexOfFirst { it.enName == country }))
        shadowOf(idc).receiveResult(pick, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        waitFor("data centre") { idc.viewBinding.btnNext.isEnabled }
        tap(idc.viewBinding.btnNext)
        val choose = AppStart.open(nextScreen(idc), ChooseIdentityActivity::class.java)
        tap(identity(choose))
        tap(choose.viewBinding.confirmText)
        return nextScreen(choose)
    }

    /** A tap on the login screen's sign-up link, on its first letter: the screen it opens. */
    protected fun signUp(login: MasterLoginActivity): Intent {
        val text = login.viewBinding.tvSignUp
        val link = text.text as Spanned
        val start = link.getSpanStart(link.getSpans(0, link.length, ClickableSpan::class.java).single())
        val line = text.layout.getLineForOffset(start)
        Thread.sleep(1100)
        AppStart.tapShown(text, text.totalPaddingLeft + text.layout.getPrimaryHorizontal(start) + 1,
            text.totalPaddingTop + (text.layout.getLineTop(line) + text.layout.getLineBottom(line)) / 2f)
        return nextScreen(login)
    }

    /** The row a list shows at [position], scrolled to as a user does. */
    protected fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        AppStart.waitFor(2_000) { (0 until list.childCount).any { list.getChildLayoutPosition(list.getChildAt(it)) == position } }
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildLayoutPosition(it) == position }
            ?: throw AssertionError("no row $position among ${list.childCount} of ${list.adapter?.itemCount}")
    }

    /** The tip [words] shows, on the line under the [field] it tells of. */
    protected fun assertTip(field: View, words: String) {
        fun views(view: View): Sequence<View> = sequenceOf(view) +
            ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())
        val tip = views(field.rootView).firstOrNull { it is TextView && it.isShown && it.text.toString() == words }
            ?: throw AssertionError("\"$words\" is not shown: ${AppStart.texts(field.rootView)}")
        val at = IntArray(2).also(tip::getLocationOnScreen)
        val under = IntArray(2).also(field::getLocationOnScreen)
        assertTrue("\"$words\" is not under its field", at[0] == under[0] && at[1] == under[1] + field.height)
    }

    /** Where [view] stands from the screen's top, in pixels. */
    protected fun top(view: View): Int = IntArray(2).also(view::getLocationOnScreen)[1]

    /** The code the server issued last, as the user reads it in the e-mail. */
    protected fun lastCode(): String = server.table("issuedCodes").last().asJsonObject.get("code").asString
}
