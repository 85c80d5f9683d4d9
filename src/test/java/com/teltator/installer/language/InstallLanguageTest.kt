/*
 * Takes an installer from the launcher's main screen through the "Me" tab to the settings screen
 * and changes the language in its dialog. The settings screen is built by hand from the intent the
 * main screen started, and its controller is kept so the test can see when the screen is made
 * again. After the tap on "Deutsch", the test checks the server's user record, the app's saved
 * locale, and the new screen's configuration and label.
 */
package com.teltator.installer.language

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.base.ui.dialog.LanguageBottomDialog
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.language.MultiLanguageHelper
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.main.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 11 (installer), from an installer login at the app's start: the "Me" tab's settings (the
 * shared settings screen) switch the language in its language dialog. The cloud keeps the
 * installer's new language, the app saves it and the screen, made again, shows it.
 */
@RunWith(RobolectricTestRunner::class)
class InstallLanguageTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    @Test
    fun theChosenLanguageIsApplied() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        // The account name showing means the tab has loaded before its settings row is tapped.
        InstallerStart.waitFor(30_000) { me.viewBinding.accountText.text.isNotEmpty() }
        AppStart.tapShown(me.viewBinding.settingLayout)
        val next = AppStart.nextScreen(main)
        assertEquals(MeshSettingActivity::class.java.name, next.component?.className)
        // Robolectric does not start the captured intent by itself, so the activity is built from
        // it here.
        val controller = Robolectric.buildActivity(MeshSettingActivity::class.java, next).setup().visible()
        val settings = controller.get()
        val row = settings.findViewById<TextView>(R.id.tv_install_language_type)
        InstallerStart.waitFor(30_000) { row.text.isNotEmpty() }
        println("MeshSettingActivity shows: " + AppStart.texts(settings.window.decorView))

        AppStart.tapShown(row)
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<LanguageBottomDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rl_bottom_list)
        // The user scrolls the list down to the language.
        fun german() = (0 until list.childCount).map(list::getChildAt).firstOrNull { AppStart.texts(it) == listOf("Deutsch") }
        // When the row is not on screen, each round scrolls by half the list's height (an 800 px
        // list moves 400 px) and still returns false, so the wait keeps going.
        AppStart.waitFor(30_000) { german() != null || false.also { list.scrollBy(0, list.height / 2) } }
        println("language dialog shows: " + AppStart.texts(list))
        AppStart.tapShown(german()!!)
        // Once the language is applied, the controller holds a new activity, so the old reference
        // no longer matches it.
        InstallerStart.waitFor(30_000) { controller.get() !== settings }

        val again = controller.get()
        val shown = again.findViewById<TextView>(R.id.tv_install_language_type)
        InstallerStart.waitFor(30_000) { shown.text.isNotEmpty() }
        println("MeshSettingActivity, made again, shows: " + AppStart.texts(again.window.decorView))
        // The server keeps a language with its region, while the app's locale is checked by
        // language alone.
        assertEquals("de_DE", server.table("accountUsers").map { it.asJsonObject }.first { it.get("userId").asString == "iu1" }.get("lang")?.asString)
        assertEquals("de", MultiLanguageHelper.getAppLocalLanguage().language)
        assertEquals("de", again.resources.configuration.locales[0].language)
        assertEquals("Deutsch", shown.text.toString())
    }
}
