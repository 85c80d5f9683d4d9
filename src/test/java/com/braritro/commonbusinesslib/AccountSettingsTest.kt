package com.braritro.commonbusinesslib

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.phonenum.ChangePhoneNumActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshAccountSecurityActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.commonbusinesslib.settings.setting.dialog.cl.CurrencyBottomDialog
import com.braritro.mine.ui.fragment.CLMineFragmentNew
import com.braritro.solaxhomestorage.HouseholdStart
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Job 39 (account settings: phone and currency), from the app's start. A household user changes
 * the phone: settings, account security, the phone row, the password check, then the new number
 * and the code sent to it; the cloud keeps the number and the security page shows it. A
 * commercial user picks a currency in the settings, the chosen one marked at its row's end; the
 * cloud keeps it, the row shows it and the sheet, opened again, marks it.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {
    @get:Rule
    val server = StandInServer()

    @Test
    fun thePhoneIsChangedWithThePasswordAndTheCodeSentToTheNewNumber() {
        HouseholdStart.login(server)
        val user = server.table("accountUsers")[0].asJsonObject.apply {
            addProperty("passwordMd5", MD5Utils.md5("Secret77"))
            addProperty("phone", "412000111"); addProperty("zoneCode", "61")
        }
        val mine = HouseholdStart.mineTab()
        AppStart.tapShown(mine.viewBinding.settingLayout)
        val settings = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), MeshSettingActivity::class.java)
        AppStart.tapShown(settings.viewBinding.accountSafe)
        val security = AppStart.open(AppStart.nextScreen(settings, 30_000), MeshAccountSecurityActivity::class.java)
        AppStart.waitFor(30_000) { security.viewBinding.mineTel.text.toString() == "412000111" }
        // each value stands on its label's row
        fun middle(v: View) = HouseholdStart.top(v) + v.height / 2
        for ((label, value) in listOf(R.id.tv_mine_tel_title to security.viewBinding.mineTel, R.id.tv_mine_email_title to security.viewBinding.mineEmail)) {
            assertTrue(Math.abs(middle(security.findViewById(label)) - middle(value)) <= 2)
        }
        AppStart.tapShown(security.viewBinding.mineTel)
        val asked = AppStart.nextScreen(security, 30_000)
        val check = AppStart.open(asked, ChangePhoneNumActivity::class.java)
        println("the password check shows: ${AppStart.texts(check.window.decorView)}")
        // the back arrow above the password field, Confirm below it
        val password = check.viewBinding.etNewPassword
        assertTrue(HouseholdStart.top(check.viewBinding.ivTitleBarBack) < HouseholdStart.top(password))
        assertTrue(HouseholdStart.top(check.viewBinding.tvConfirm) >= HouseholdStart.top(password) + password.height)
        check.viewBinding.etNewPassword.setText("Secret77")
        AppStart.tapShown(check.viewBinding.tvConfirm)

        val screen = AppStart.open(AppStart.nextScreen(check, 30_000), ChangePhoneNumActivity::class.java)
        println("the new phone page shows: ${AppStart.texts(screen.window.decorView)}")
        assertEquals("+61", screen.viewBinding.tvPhoneIndex.text.toString())
        screen.viewBinding.etPhone.setText("433999888")
        AppStart.tapShown(screen.viewBinding.tvActionSend)
        val code = { server.table("issuedCodes").map { it.asJsonObject }.lastOrNull { it.get("target")?.asString == "61433999888" } }
        AppStart.waitFor(30_000) { code() != null }
        screen.viewBinding.etCode.setText(code()!!.get("code").asString)
        AppStart.tapShown(screen.viewBinding.tvConfirm)
        AppStart.waitFor(30_000) { screen.isFinishing }
        assertEquals("433999888", user.get("phone").asString)

        // back on the security page (the first step's result reaches it as it shows again)
        shadowOf(security).receiveResult(asked, Activity.RESULT_CANCELED, null)
        AppStart.waitFor(30_000) { security.viewBinding.mineTel.text.toString() == "433999888" }
        println("MeshAccountSecurityActivity shows: ${AppStart.texts(security.window.decorView)}")
        assertEquals("433999888", security.viewBinding.mineTel.text.toString())
        HouseholdStart.end()
    }

    @Test
    fun theCurrencyPickedIsKeptAndShown() {
        val user = server.table("accountUsers")[1].asJsonObject
        val main = CLStart.main(server)
        val me = CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        AppStart.tapShown(me.viewBinding.clSetting)
        val settings = AppStart.open(AppStart.nextScreen(main, 30_000), MeshSettingActivity::class.java)
        AppStart.waitFor(30_000) { settings.viewBinding.mineCurrentValue.text.toString() == "Euro" }
        println("MeshSettingActivity shows: ${AppStart.texts(settings.window.decorView)}")
        AppStart.tapShown(settings.viewBinding.mineCurrentValue)
        val dialog = { settings.supportFragmentManager.fragments.filterIsInstance<CurrencyBottomDialog>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { dialog() != null }
        val list = dialog()!!.requireView().findViewById<RecyclerView>(com.braritro.commonui.R.id.rl_bottom_list)
        AppStart.waitFor(5_000) { list.childCount > 0 }
        println("the currency list shows: ${CLStart.rows(list)}")
        // the sheet's title above its list, with no stray word
        val sheet = dialog()!!.requireView()
        val title = sheet.findViewById<View>(com.braritro.commonui.R.id.tv_bottom_title)
        assertTrue(HouseholdStart.top(list) >= HouseholdStart.top(title) + title.height)
        assertFalse("Currency unit" in AppStart.texts(sheet))
        // the chosen currency's row shows its mark at its end, the others none
        assertEquals(listOf(true, false), listOf("Euro", "Japanese yen").map { marked(list, it) })
        AppStart.tapShown(CLStart.row(list, "Japanese yen"))
        AppStart.waitFor(30_000) { settings.viewBinding.mineCurrentValue.text.toString() == "Japanese yen" }
        assertEquals("JPY", user.get("currencyCode")?.asString)
        assertEquals("Japanese yen", settings.viewBinding.mineCurrentValue.text.toString())
        // opened again, the sheet marks the currency picked
        AppStart.tapShown(settings.viewBinding.mineCurrentValue)
        AppStart.waitFor(30_000) { dialog() != null }
        val again = dialog()!!.requireView().findViewById<RecyclerView>(com.braritro.commonui.R.id.rl_bottom_list)
        assertEquals(listOf(false, true), listOf("Euro", "Japanese yen").map { marked(again, it) })
    }

    /** Whether the pick list's row of [text] shows the chosen row's mark (at its end, after its word); each row is a finger's height. */
    private fun marked(list: RecyclerView, text: String): Boolean {
        val row = CLStart.row(list, text)
        val mark = row.findViewById<ImageView>(com.solaryaan.R.id.iv_item_check)
        val word = row.findViewById<TextView>(com.solaryaan.R.id.tv_item_sift)
        assertTrue("the $text row is ${row.height} px high", row.height >= 48 * row.resources.displayMetrics.density)
        val shown = mark.isShown && mark.drawable != null
        if (shown) assertTrue("the $text row's mark stands after its word, at its end", mark.left >= word.right && row.width - mark.right < mark.left)
        return shown
    }
}
