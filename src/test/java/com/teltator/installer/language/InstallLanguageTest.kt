package com.teltator.installer.language

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.language.MultiLanguageHelper
import com.telvevel.starter.AppSingletonComponent
import com.telvevel.starter.BraritroMasterApplication
import com.teltator.installer.R
import com.teltator.installer.language.ui.InstallLanugageBottomDialog
import com.teltator.installer.main.ui.activity.InstallMainActivity
import com.teltator.installer.main.ui.activity.SettingInstallActivity
import kotlinx.coroutines.runBlocking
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

/** Job 11 (installer): the settings' language dialog (its presenter set by the app's component) applies the chosen language. */
@RunWith(RobolectricTestRunner::class)
class InstallLanguageTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer().start()
        server.pointAppHere()
        val app = RuntimeEnvironment.getApplication() as BraritroMasterApplication
        runBlocking { (app.generatedComponent() as AppSingletonComponent).repositoryProvider.get().saveSLLoginToken("ins-token-1") }
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theChosenLanguageIsApplied() {
        val settings = Robolectric.buildActivity(SettingInstallActivity::class.java).setup().get()
        settings.viewBinding.languageText.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<InstallLanugageBottomDialog>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rl_bottom_list)
        val exactly = View.MeasureSpec.EXACTLY
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, exactly), View.MeasureSpec.makeMeasureSpec(4000, exactly))
        list.layout(0, 0, 1000, 4000)
        val german = (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.text).text == "Deutsch" }
        german.findViewById<View>(R.id.linear_item).performClick()
        dialog.requireView().findViewById<View>(R.id.confirm_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("de", MultiLanguageHelper.getAppLocalLanguage().language.lowercase())
        assertEquals(InstallMainActivity::class.java.name, shadowOf(settings).nextStartedActivity.component?.className)
    }
}
