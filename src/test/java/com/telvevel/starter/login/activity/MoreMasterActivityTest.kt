/*
 * Checks that the More screen, opened from the login screen, shows the current language to the
 * right of its label on the same row, and that picking a language switches the app. The language
 * list opens as a bottom-sheet fragment, so the test polls for its view before reading the
 * adapter's rows. A lifecycle callback registered before the tap records every activity created
 * afterwards; the last MoreMasterActivity among them is the rebuilt screen, and that one, not the
 * screen opened earlier, is checked for the new value.
 */
package com.telvevel.starter.login.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.braritro.language.MultiLanguageHelper
import com.solaryaan.R
import com.telvevel.starter.AppStart
import com.telvevel.starter.view.dialog.language.LanguageMasterAdapter
import com.telvevel.starter.view.dialog.language.MasterLanguageBottomDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 11: the login screen's "More" shows the language on its row and switches the app's language. */
@RunWith(RobolectricTestRunner::class)
class MoreMasterActivityTest : AccountJobTest() {
    @Test
    fun theLanguagePickedApplies() {
        val login = loginScreen()
        tap(login.viewBinding.tvMore)
        val more = AppStart.open(nextScreen(login), MoreMasterActivity::class.java)
        // the language's value on its label's row, at its end
        assertEquals(top(more.viewBinding.tvLanguage), top(more.viewBinding.tvLanguageValue))
        // Equal tops put both views on one row, and the larger left puts the value after the
        // label.
        assertTrue(more.viewBinding.tvLanguageValue.left > more.viewBinding.tvLanguage.left)
        tap(more.viewBinding.tvLanguage)
        var sheet: MasterLanguageBottomDialog? = null
        // Right after the tap the sheet's fragment may not be attached or have a view yet, so this
        // polls until both are there.
        waitFor("language list") {
            sheet = more.supportFragmentManager.fragments.filterIsInstance<MasterLanguageBottomDialog>().firstOrNull()
            sheet?.view != null
        }
        val list = sheet!!.requireView().findViewById<RecyclerView>(R.id.rl_bottom_list)
        // The rows come from the adapter's listData, so the German row is found by its
        // languageName and not by a fixed position.
        val languages = (list.adapter as LanguageMasterAdapter).listData
        // the screen is built again in the language picked
        val built = mutableListOf<Activity>()
        // This must be registered before the tap, or the activity rebuilt for the new language
        // would be created unseen; only creation is recorded, the other callbacks do nothing.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { built += activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        // indexOfFirst gives -1 when no entry is named Deutsch, so no German row would be tapped.
        tap(row(list, languages.indexOfFirst { it.languageName == "Deutsch" }))

        // The helper's stored language and the locale of the application's resources are both
        // checked: the first is the choice kept, the second the language the resources use.
        assertEquals("de", MultiLanguageHelper.getAppLocalLanguage().language)
        assertEquals("de", RuntimeEnvironment.getApplication().resources.configuration.locales[0].language)
        // last() throws if no MoreMasterActivity was created after the tap, so a screen that is
        // not rebuilt fails here.
        val again = built.filterIsInstance<MoreMasterActivity>().last()
        assertEquals("Deutsch", again.viewBinding.tvLanguageValue.text.toString())
    }
}
