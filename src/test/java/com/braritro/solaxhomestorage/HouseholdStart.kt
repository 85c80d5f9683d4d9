package com.braritro.solaxhomestorage

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.bean.LocalDomain
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.baselib.user.manager.TokenManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.LoginTransferResModel
import com.braritro.commonbusinesslib.plant.ui.activity.PlantAddMasterActivity
import com.braritro.solaxhomestorage.ui.activity.main.HSMainActivity
import com.braritro.solaxhomestorage.ui.activity.mine.plant.HSPlantListActivity
import com.braritro.solaxhomestorage.ui.fragment.mine.HSMineFragment
import com.telvevel.starter.AppStart
import org.robolectric.RuntimeEnvironment
import stubs.server.StandInServer
import java.io.File

/**
 * The household start of jobs 12-20: what a household login leaves (the token, the business type,
 * the user records the login screen stores, the stand-in's session of that token), then the
 * launcher, which opens the household main screen.
 */
object HouseholdStart {
    fun main(server: StandInServer, userId: String = "u-1001"): HSMainActivity {
        login(server, userId)
        return AppStart.fromLauncher(HSMainActivity::class.java)
    }

    /** What a household login of the stand-in's user [userId] leaves. */
    fun login(server: StandInServer, userId: String = "u-1001") {
        val user = server.table("accountUsers").map { it.asJsonObject }.first { it.get("userId").asString == userId }
        val token = "tok-$userId-1"
        user.addProperty("token", token)
        AppStart.storeLogin(token, SpBusinessType.BUSINESS_TYPE_END_USER)
        // MasterLoginActivity keeps the account's business types, LoginJumpPresenter.gotoV5Main its user
        CommonUserManager.refreshCommonUser(userId, user.get("userType").asInt, user.getAsJsonArray("businessTypes").map { it.asInt }.toMutableList())
        HSLocalUserManager.refreshV5User(LoginTransferResModel(userId = userId, loginName = user.get("loginName").asString,
            email = user.get("email").asString, tokenId = token))
        // and LoginJumpPresenter.saveLocalDomain the domains the login reply names: the stand-in's
        val url = server.url
        LocalDomainManager.refreshLocalDomain(LocalDomain(url, url, url, url, url, url, url, url, url, url))
        // ARouter keeps the application of its first start (one a process), while each test has its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
    }

    /** Where [view] starts down the screen. */
    fun top(view: View) = IntArray(2).also { view.getLocationOnScreen(it) }[1]

    /** Logs out as the test's end. */
    fun end() {
        TokenManager.clearAuthToken()
        AppTypeManager.clearAppBusinessType()
        CommonUserManager.commonUserLogout()
        HSLocalUserManager.removeV5User()
    }

    /** Taps the main screen's [tab] and waits for its fragment [F] to be shown. */
    inline fun <reified F : Fragment> tab(main: HSMainActivity, tab: View): F {
        AppStart.tapShown(tab)
        AppStart.waitFor(30_000) { main.supportFragmentManager.fragments.any { it is F && it.isResumed } }
        return main.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }

    /** The launcher, the main screen, then a tap on its "me" tab. */
    fun mineTab(main: HSMainActivity = AppStart.fromLauncher(HSMainActivity::class.java)): HSMineFragment =
        tab(main, main.viewBinding.tabMe)

    /** "Me", the plant list, its add button: the new plant's form. */
    fun plantForm(): PlantAddMasterActivity {
        val mine = mineTab()
        AppStart.tapShown(mine.viewBinding.plantManagerLayout)
        val list = AppStart.open(AppStart.nextScreen(mine.requireActivity(), 30_000), HSPlantListActivity::class.java)
        AppStart.tapShown(list.viewBinding.titleBarBinding.btnAdd)
        return AppStart.open(AppStart.nextScreen(list, 30_000), PlantAddMasterActivity::class.java)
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

    /** The page a web [url] opens (built in, or of the downloaded bundle): its text, or an error when it is missing. */
    fun page(url: String): String {
        val file = url.substringBefore('#').substringBefore('?')
        return if (file.startsWith("file:///android_asset/")) {
            RuntimeEnvironment.getApplication().assets.open(file.removePrefix("file:///android_asset/")).reader().readText()
        } else {
            File(file.removePrefix("file://")).readText()
        }
    }
}
