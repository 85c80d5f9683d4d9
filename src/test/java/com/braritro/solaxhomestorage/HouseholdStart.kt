package com.braritro.solaxhomestorage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.LoginTransferResModel
import com.braritro.common.util.ClickUtils
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.telvevel.starter.AppStart
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.server.StandInServer
import java.util.concurrent.TimeUnit

/**
 * The household start of jobs 12-20: what a household login leaves (the token, the business type,
 * the user records the login screen stores, the stand-in's session of that token), then the
 * launcher, which opens the household main screen.
 */
object HouseholdStart {
    fun main(server: StandInServer, userId: String = "u-1001"): HSMainActivity {
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("userId").asString == userId }
        val token = "tok-$userId-1"
        user.addProperty("token", token)
        AppStart.storeLogin(token, SpBusinessType.BUSINESS_TYPE_END_USER)
        // MasterLoginActivity keeps the account's business types, LoginJumpPresenter.gotoV5Main its user
        CommonUserManager.refreshCommonUser(userId, user.get("userType").asInt, user.getAsJsonArray("businessTypes").map { it.asInt }.toMutableList())
        HSLocalUserManager.refreshV5User(LoginTransferResModel(userId = userId, loginName = user.get("loginName").asString,
            email = user.get("email").asString, tokenId = token))
        // ARouter keeps the application of its first start (one a process), while each test has its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        return AppStart.fromLauncher(HSMainActivity::class.java)
    }

    /** Logs out as the test's end and stops the stand-in. */
    fun end(server: StandInServer) {
        TokenManager.clearAuthToken()
        AppTypeManager.clearAppBusinessType()
        CommonUserManager.commonUserLogout()
        HSLocalUserManager.removeV5User()
        server.shutdown()
    }

    /** Taps the main screen's [tab] and waits for its fragment [F] to be shown. */
    inline fun <reified F : Fragment> tab(main: HSMainActivity, tab: View): F {
        tap(tab)
        AppStart.waitFor(30_000) { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The texts of a list's rows, each bound as the list binds it (rows past the window are not laid out). */
    fun rowTexts(list: RecyclerView): List<String> {
        val adapter = list.adapter ?: return emptyList()
        return (0 until adapter.itemCount).flatMap { i ->
            val row = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(row, i)
            AppStart.texts(row.itemView)
        }
    }

    /** A row of the list bound as the list binds it (its taps go where the list's do), the one showing [text]. */
    fun row(list: RecyclerView, text: String): View {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }.itemView
        }.first { text in AppStart.texts(it) }
    }

    /**
     * A tap a second after the one before: the screens drop a second tap within a second
     * (ClickUtils), whose last tap's time outlives a test while the test clock starts anew.
     */
    fun tap(view: View) {
        ClickUtils::class.java.getDeclaredField("lastValidClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        view.performClick()
    }
}
