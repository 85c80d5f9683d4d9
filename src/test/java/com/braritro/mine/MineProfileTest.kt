package com.braritro.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.common.util.MD5Utils
import com.braritro.commonbusinesslib.mine.ui.activity.ChangePasswordActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshAccountSecurityActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshEditUserInfoItemActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshSettingActivity
import com.braritro.mine.ui.activity.CLPersonalInformationActivity
import com.braritro.mine.ui.activity.CLRegionActivity
import com.braritro.mine.ui.activity.CLSwitchEndUserActivity
import com.braritro.mine.ui.fragment.CLMineFragmentNew
import com.braritro.solaxpower.CLStart
import com.telvevel.starter.AppStart
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer
import java.io.File
import java.net.URL
import java.util.Base64

/**
 * Job 37 ("Me"): the Me tab shows the logged-in user's profile as the cloud holds it; the profile
 * row opens the personal information page, whose avatar takes a picture the cloud keeps, whose
 * log-out, once confirmed, ends the session, and whose region, name and address rows change the
 * user's country, name and address. Settings lead
 * to the password change; a user with both account kinds switches to the household app.
 */
@RunWith(RobolectricTestRunner::class)
class MineProfileTest {
    /**
     * Fresh for each test, so a row changed in one test does not reach the next.
     */
    @get:Rule
    val server = StandInServer()

    @Test
    fun theProfileIsShownAndTheUserLogsOut() {
        // The email is added before the main screen starts, so the profile the app loads already
        // carries it.
        val user = server.table("accountUsers")[1].asJsonObject.apply { addProperty("email", "owner@example.com") }
        val main = CLStart.main(server)
        // The user is shown by userName, or by loginName when the row has no userName.
        val name = user.get("userName")?.asString ?: user.get("loginName").asString
        // Opens the Me tab by tapping its tab layout and returns the tab's fragment.
        val me = CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        AppStart.waitFor(30_000) { me.viewBinding.tvAccount.text.toString() == name }
        println("CLMineFragmentNew shows: ${AppStart.texts(me.requireView())}")
        assertEquals(name, me.viewBinding.tvAccount.text.toString())
        assertEquals("owner@example.com", me.viewBinding.textEmail.text.toString())
        // both show on the tab's first screen, beside the user's picture
        assertTrue(AppStart.onScreen(me.requireView()).toString(), AppStart.onScreen(me.requireView()).containsAll(listOf(name, "owner@example.com")))
        // the account stands above the menu rows
        val top = { v: View -> IntArray(2).also(v::getLocationOnScreen)[1] }
        // The account's y on screen must be smaller than the message-centre row's, which puts it
        // higher.
        assertTrue("${top(me.viewBinding.tvAccount)} over ${top(me.viewBinding.clMessageCenter)}", top(me.viewBinding.tvAccount) < top(me.viewBinding.clMessageCenter))

        AppStart.tapShown(me.viewBinding.clAccount)
        val info = AppStart.open(AppStart.nextScreen(main, 30_000), CLPersonalInformationActivity::class.java)
        println("CLPersonalInformationActivity shows: ${AppStart.texts(info.window.decorView)}")
        // a picture picked for the avatar is kept by the cloud as the user's
        AppStart.tapShown(info.viewBinding.ivHead)
        // Re-read on each call because the bottom sheet is added only after the avatar tap.
        val sheet = { info.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
        AppStart.waitFor(30_000) { sheet() != null }
        AppStart.tapShown(sheet()!!.findViewById(com.braritro.commonui.R.id.tv_bottom_album))
        // Writes the embedded image bytes to a temporary file that stands in for the picked album
        // picture.
        val picture = File.createTempFile("avatar", ".png").apply { writeBytes(Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC")) }
        // The picker's result is delivered by hand, with the file's Uri as its data, through the
        // intent the album choice started.
        shadowOf(info).receiveResult(AppStart.nextScreen(info, 30_000), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        AppStart.waitFor(30_000) { user.has("avatar") }
        // Fetching the stored avatar URL must give back exactly the bytes that were picked.
        assertArrayEquals(picture.readBytes(), URL(user.get("avatar").asString).readBytes())
        AppStart.tapShown(info.viewBinding.tvLogout)
        // The log-out asks for confirmation first; this taps its confirm button.
        AppStart.tapShown(ShadowDialog.getLatestDialog().findViewById<View>(com.braritro.commonui.R.id.tv_confirm))
        AppStart.waitFor(30_000) { server.received.any { it.path.endsWith("/user/mlogout") } }
        // The log-out request reached the cloud, and the token has been removed from the user's
        // row.
        assertFalse(user.has("token"))
    }

    /**
     * Reads the text of each shown toast from its custom t_text view; toasts without that view are
     * skipped.
     */
    private fun toastTexts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull {
        it.view?.findViewById<TextView>(com.braritro.commonui.R.id.t_text)?.text?.toString()
    }

    @Test
    fun aWrongOldPasswordIsRefused() {
        // Kept to check that the stored password hash is left as it was.
        val user = server.table("accountUsers")[1].asJsonObject
        val main = CLStart.main(server)
        val me = CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        AppStart.tapShown(me.viewBinding.clSetting)
        val settings = AppStart.open(AppStart.nextScreen(main, 30_000), MeshSettingActivity::class.java)
        AppStart.tapShown(settings.viewBinding.accountSafe)
        val security = AppStart.open(AppStart.nextScreen(settings, 30_000), MeshAccountSecurityActivity::class.java)
        AppStart.tapShown(security.viewBinding.changePassword)
        val screen = AppStart.open(AppStart.nextScreen(security, 30_000), ChangePasswordActivity::class.java)
        // The old password is wrong while the new one and its confirmation match, so the old
        // password is the only thing that should fail.
        screen.viewBinding.etOriginalPassword.setText("Wrong111")
        screen.viewBinding.etNewPassword.setText("NewPass2")
        screen.viewBinding.etConfirmPasswordEmail.setText("NewPass2")
        AppStart.tapShown(screen.viewBinding.tvSave)
        AppStart.waitFor(30_000) { "The old password is incorrect" in toastTexts() }
        println("ChangePasswordActivity shows: ${AppStart.texts(screen.window.decorView)}, toasts: ${toastTexts()}")
        assertTrue(toastTexts().toString(), "The old password is incorrect" in toastTexts())
        // The change-password screen stays open after the refusal.
        assertFalse(screen.isFinishing)
        // The stored hash is still not the MD5 of the new password.
        assertTrue(user.get("passwordMd5").asString != MD5Utils.md5("NewPass2"))
    }

    @Test
    fun theRegionNameAndAddressAreChanged() {
        val user = server.table("accountUsers")[1].asJsonObject
        val main = CLStart.main(server)
        val me = CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        AppStart.waitFor(30_000) { me.viewBinding.tvAccount.text.isNotEmpty() }
        AppStart.tapShown(me.viewBinding.clAccount)
        val info = AppStart.open(AppStart.nextScreen(main, 30_000), CLPersonalInformationActivity::class.java)
        // The user's row starts in Germany, and the page must show that before the region is
        // changed.
        AppStart.waitFor(30_000) { info.viewBinding.tvRegionValue.text.toString() == "Germany" }
        AppStart.tapShown(info.viewBinding.clRegionValue)
        // Kept because receiveResult needs the same intent that started the region screen.
        val asked = AppStart.nextScreen(info, 30_000)
        val region = AppStart.open(asked, CLRegionActivity::class.java)
        // Tapping a row only selects it; the title bar's confirm at the next step saves it.
        AppStart.tapShown(CLStart.row(region.viewBinding.rvRegion, "Australia"))
        // the current region stands above the list, inside the margins
        val (current, list) = listOf(region.viewBinding.tvMineAddress, region.viewBinding.rvRegion).map { Rect().apply { it.getGlobalVisibleRect(this) } }
        // The current region must end above the list's top and start at least 16 dp from the left,
        // with dp turned into pixels by the display density; at density 2 that is 32 px.
        assertTrue("$current $list", region.viewBinding.tvMineAddress.text.toString() == "Germany" && current.bottom <= list.top && current.left >= 16 * region.resources.displayMetrics.density)
        println("CLRegionActivity shows: ${AppStart.texts(region.window.decorView)}")
        AppStart.tapShown(region.viewBinding.titleBar.tvTitleBarConfirm)
        AppStart.waitFor(30_000) { region.isFinishing }
        // The cloud already holds the new country code before the result reaches the information
        // page.
        assertEquals("AU", user.get("countryCode").asString)
        // The region screen's result is fed back by hand, so the page updates its own row.
        shadowOf(info).receiveResult(asked, shadowOf(region).resultCode, shadowOf(region).resultIntent)
        AppStart.waitFor(30_000) { info.viewBinding.tvRegionValue.text.toString() == "Australia" }
        assertEquals("Australia", info.viewBinding.tvRegionValue.text.toString())

        // the name and the address, each typed on its own page, are kept by the cloud and read back
        // on their label's row, under the title bar
        for ((row, typed) in listOf(info.viewBinding.clFullName to "Harbour Office", info.viewBinding.clAddressValue to "7 Quay Street, Kiel")) {
            // Both rows open the same edit screen, and each result is fed back to the information
            // page before the next row is tapped.
            AppStart.tapShown(row)
            val editing = AppStart.nextScreen(info, 30_000)
            val edit = AppStart.open(editing, MeshEditUserInfoItemActivity::class.java)
            AppStart.typeShown(edit.viewBinding.editText, typed)
            println("MeshEditUserInfoItemActivity shows: ${AppStart.texts(edit.window.decorView)}")
            AppStart.tapShown(edit.viewBinding.confirmAction)
            AppStart.waitFor(30_000) { edit.isFinishing }
            assertTrue(edit.isFinishing)
            shadowOf(info).receiveResult(editing, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        }
        // A lambda, so each check reads the two rows' current text.
        val values = { listOf(info.viewBinding.tvFullNameValue, info.viewBinding.tvAddressValue).map { it.text.toString() } }
        AppStart.waitFor(30_000) { values() == listOf("Harbour Office", "7 Quay Street, Kiel") }
        println("CLPersonalInformationActivity shows: ${AppStart.texts(info.window.decorView)}")
        assertEquals(listOf("Harbour Office", "7 Quay Street, Kiel"), values())
        val title = info.viewBinding.includeTitle.root.let { Rect().apply { it.getGlobalVisibleRect(this) } }
        for ((label, value) in listOf(info.viewBinding.tvFullName to info.viewBinding.tvFullNameValue,
                info.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_address) to info.viewBinding.tvAddressValue,
                info.findViewById<TextView>(com.braritro.commonbusinesslib.R.id.tv_region) to info.viewBinding.tvRegionValue)) {
            // The on-screen rectangles of the label and of its value.
            val (l, v) = listOf(label, value).map { Rect().apply { it.getGlobalVisibleRect(this) } }
            // The value's vertical centre lies within the label's height, the value starts right
            // of the label, and the label is below the title bar.
            assertTrue("${label.text} at $l, ${value.text} at $v, the title bar at $title", v.centerY() in l.top..l.bottom && v.left > l.right && l.top >= title.bottom)
        }
    }

    @Test
    fun aUserWithBothAccountsSwitchesToTheHouseholdApp() {
        // Gives the user's row both business types, 1 and 4.
        val user = server.table("accountUsers")[1].asJsonObject.apply { add("businessTypes", com.google.gson.JsonParser.parseString("[1, 4]")) }
        // what the login of an account with both apps leaves: MasterLoginActivity keeps its business types
        CommonUserManager.refreshCommonUser(user.get("userId").asString, user.get("userType").asInt, mutableListOf(1, 4))
        val main = CLStart.main(server)
        val me = CLStart.tab<CLMineFragmentNew>(main, main.viewBinding.tabMeLayout)
        // Waits until the switch button becomes visible before tapping it.
        AppStart.waitFor(30_000) { me.viewBinding.btnAccountSwitch.visibility == View.VISIBLE }
        AppStart.tapShown(me.viewBinding.btnAccountSwitch)
        val switch = AppStart.open(AppStart.nextScreen(main, 30_000), CLSwitchEndUserActivity::class.java)
        println("CLSwitchEndUserActivity shows: ${AppStart.texts(switch.window.decorView)}")
        assertTrue("Mine switch end user" in AppStart.texts(switch.window.decorView))
        AppStart.tapShown(switch.viewBinding.tvSwitchToEndUser)
        val next = AppStart.nextScreen(switch, 30_000)
        // The switch screen starts the household app's main activity.
        assertEquals("com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity", next.component?.className)
        // The app's business type is now the household one.
        assertEquals(MasterBusinessType.TYPE_HOUSEHOLD_APP, AppTypeManager.getAppBusinessTye())
        // The switch also sent the cache-refresh request to the cloud.
        assertTrue(server.received.any { it.path.endsWith("/proxy/login/refreshCache") })
    }
}
