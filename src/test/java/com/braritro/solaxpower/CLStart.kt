package com.braritro.solaxpower

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.braritro.baselib.user.enu.SpBusinessType
import com.braritro.plant.R
import com.braritro.plant.ui.activity.CLPlantDetailActivity
import com.braritro.plant.ui.activity.CLPlantInfoActivity
import com.braritro.plant.ui.fragment.CLPlantFragment
import com.braritro.plant.ui.fragment.plantdetail.CLDetailDataFragment
import com.telvevel.starter.AppStart
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A commercial login (the second account user's token) at the app's start, and the tabs a user taps. */
object CLStart {
    fun main(server: StandInServer): CLMainActivity {
        server.table("accountUsers")[1].asJsonObject.addProperty("token", "token-4")
        AppStart.storeLogin("token-4", SpBusinessType.BUSINESS_TYPE_POWER)
        return AppStart.fromLauncher(CLMainActivity::class.java)
    }

    /** Taps [tab] of the main screen's tab bar; the page it shows, once resumed. */
    inline fun <reified F : Fragment> tab(main: CLMainActivity, tab: View): F {
        tab.performClick()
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

    fun tapRow(list: RecyclerView, text: String) = row(list, text).performClick()

    /** The plant tab's row of the plant named [name] opens the plant's detail. */
    fun plantDetail(main: CLMainActivity, name: String): CLPlantDetailActivity {
        tapRow(tab<CLPlantFragment>(main, main.viewBinding.tabPlantLayout).viewBinding.rvPlant, name)
        return AppStart.open(AppStart.nextScreen(main), CLPlantDetailActivity::class.java)
    }

    /** The detail's "more" menu opens the plant's information page. */
    fun plantInfo(detail: CLPlantDetailActivity): CLPlantInfoActivity {
        val data = { detail.supportFragmentManager.fragments.filterIsInstance<CLDetailDataFragment>().firstOrNull { it.isResumed } }
        AppStart.waitFor(30_000) { data() != null }
        data()!!.viewBinding.ivTitleMore.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_plant_information).performClick()
        return AppStart.open(AppStart.nextScreen(detail), CLPlantInfoActivity::class.java)
    }
}
