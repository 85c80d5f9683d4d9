package com.braritro.solaxpower

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.plant.R
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.activity.CLPlantInfoActivity
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDeviceFragment
import com.braritro.remoteweb.household.HouseHoldActivity
import com.braritro.remoteweb.household.jsInTurn.HouseholdJsBraritroMethod
import com.telvevel.starter.AppStart
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A commercial login (the second account user's token) at the app's start, and the tabs a user taps. */
object CLStart {
    fun main(server: StandInServer): CLMainActivity {
        server.table("accountUsers")[1].asJsonObject.addProperty("token", "token-4")
        AppStart.storeLogin("token-4", SpBusinessType.BUSINESS_TYPE_POWER)
        // ARouter keeps the application of its first start (one a process), while each test has its own
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, RuntimeEnvironment.getApplication())
        return AppStart.fromLauncher(CLMainActivity::class.java)
    }

    /** Taps [tab] of the main screen's tab bar; the page it shows, once resumed. */
    inline fun <reified F : Fragment> tab(main: CLMainActivity, tab: View): F {
        AppStart.tapShown(tab)
        val page = { main.supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { page() != null }
        return page() ?: throw AssertionError("${F::class.java.simpleName} is not shown")
    }
    /** The texts of [list]'s rows, scrolling down through it as a user does. */
    fun rows(list: RecyclerView): List<String> {
        val seen = sortedMapOf<Int, List<String>>()
        list.scrollBy(0, -100_000)
        for (i in 0 until 50) {
            (0 until list.childCount).map { list.getChildAt(it) }.forEach { seen[list.getChildAdapterPosition(it)] = AppStart.texts(it) }
            if (!list.canScrollVertically(1)) break
            list.scrollBy(0, list.height / 2)
        }
        return seen.values.flatten()
    }

    /** The row of [list] that shows [text], once it shows, scrolled to as a user does. */
    fun row(list: RecyclerView, text: String): View {
        val row = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in AppStart.texts(it) } }
        AppStart.waitFor(30_000) { row() != null || false.also { list.scrollBy(0, if (list.canScrollVertically(1)) list.height / 2 else -100_000) } }
        return row() ?: throw AssertionError("no row shows $text: ${rows(list)}")
    }

    fun tapRow(list: RecyclerView, text: String) = AppStart.tapShown(row(list, text))

    /** The plant tab's row of the plant named [name] opens the plant's detail. */
    fun plantDetail(main: CLMainActivity, name: String): CLPlantDetailActivity {
        tapRow(tab<CLPlantFragment>(main, main.viewBinding.tabPlantLayout).viewBinding.rvPlant, name)
        return AppStart.open(AppStart.nextScreen(main), CLPlantDetailActivity::class.java)
    }

    /** The detail's "more" menu opens the plant's information page. */
    fun plantInfo(detail: CLPlantDetailActivity): CLPlantInfoActivity {
        val data = { detail.supportFragmentManager.fragments.filterIsInstance<CLDetailDataFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { data() != null }
        AppStart.tapShown(data()!!.viewBinding.ivTitleMore)
        AppStart.tapShown(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.tv_plant_information))
        return AppStart.open(AppStart.nextScreen(detail), CLPlantInfoActivity::class.java)
    }

    /** The plant detail's device tab, with the device type tab [type] (its position) selected. */
    fun deviceTab(detail: CLPlantDetailActivity, type: Int): CLDetailDeviceFragment {
        AppStart.waitFor(30_000) { detail.viewBinding.viewPager.adapter != null }
        AppStart.tapShown(detail.viewBinding.tab2)
        val page = { detail.supportFragmentManager.fragments.filterIsInstance<CLDetailDeviceFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { (page()?.viewBinding?.tabLayout?.tabCount ?: 0) > type }
        // A user taps once the first type's devices show: its list, come in later, would stand in for the tapped type's.
        AppStart.waitFor(30_000) { (page()?.viewBinding?.deviceList?.adapter?.itemCount ?: 0) > 0 }
        page()?.viewBinding?.tabLayout?.getTabAt(type)?.view?.let { AppStart.tapShown(it) }
            ?: throw AssertionError("no device tab $type: ${detail.supportFragmentManager.fragments.map { "${it.javaClass.simpleName} ${it.lifecycle.currentState}" }} ${AppStart.texts(detail.window.decorView)}")
        // The type list may come in again and build the tabs anew (the first selected): the tab is
        // tapped again until it stays selected.
        var steady = 0
        AppStart.waitFor(30_000) {
            val tabs = page()?.viewBinding?.tabLayout
            if (tabs?.selectedTabPosition == type) steady++ else { steady = 0; tabs?.getTabAt(type)?.view?.let { AppStart.tapShown(it) } }
            steady >= 50
        }
        return page()!!
    }

    /** What the device maintenance web page sends when the user taps its [button] (1 upgrade, 12 meter CT check). */
    fun maintain(web: HouseHoldActivity, sn: String, button: Int) {
        val view = web.findViewById<ViewGroup>(com.braritro.remoteweb.R.id.frame_container).getChildAt(0) as WebView
        (shadowOf(view).getJavascriptInterface("BraritroJSBridgeAndroid") as HouseholdJsBraritroMethod).postMessage(
            """{"event":"businessDeviceMaintain","data":{"btnListInfo":{"type":$button,"value":true},"sn":"$sn","registerNo":"REG1001A","deviceType":100}}""")
    }
}
