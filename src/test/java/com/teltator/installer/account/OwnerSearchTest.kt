package com.teltator.installer.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.telvevel.starter.AppStart
import com.teltator.installer.InstallerStart
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.ChildrenInfo
import com.teltator.installer.account.ui.activity.CompanyAccountActivity
import com.teltator.installer.account.ui.activity.CompanyAccountDetailsActivity
import com.teltator.installer.account.ui.activity.OwnerManagerActivity
import com.teltator.installer.account.ui.activity.OwnerSearchActivity
import com.teltator.installer.data.network.resp.UserPageItemResp
import com.teltator.installer.main.ui.fragment.MeFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 49, from an installer login at the app's start: the "Me" tab's owner management lists the
 * installer's owners from the stand-in cloud and its search finds an owner by part of the name; its
 * company accounts list the firm's tree, and a company opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerSearchTest {
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        InstallerStart.storeLogin()
    }

    /** The models the list holds, once [count] are in and its first row is drawn. */
    private fun <T> models(list: RecyclerView, count: Int, read: (Any?) -> T): List<T> {
        fun all() = (list.adapter as BindingAdapter).models.orEmpty().map(read)
        InstallerStart.waitFor(30_000) { all().size >= count && list.childCount > 0 }
        return all()
    }

    @Test
    fun searchFindsTheOwnerByName() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        me.viewBinding.ownerManagementLayout.performClick()
        val manager = AppStart.open(AppStart.nextScreen(main), OwnerManagerActivity::class.java)
        val all = models(manager.findViewById(R.id.rv_end_user_list), 2) { (it as UserPageItemResp).loginName }
        println("OwnerManagerActivity shows: $all; first row " + AppStart.texts(manager.findViewById<RecyclerView>(R.id.rv_end_user_list).getChildAt(0)))
        assertEquals(listOf("maria.lopez", "tom.baker"), all)

        manager.findViewById<View>(R.id.search_device_cards).performClick()
        val search = AppStart.open(AppStart.nextScreen(manager), OwnerSearchActivity::class.java)
        search.findViewById<EditText>(R.id.et_search).setText("MARIA")
        search.findViewById<View>(R.id.tv_search).performClick()
        val found = models(search.findViewById(R.id.rv_residential_cards), 1) { (it as UserPageItemResp).loginName }
        println("OwnerSearchActivity shows: $found")
        assertEquals(listOf("maria.lopez"), found)
    }

    @Test
    fun companyAccountOpensItsDetails() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        me.viewBinding.companyAccountLayout.performClick()
        val companies = AppStart.open(AppStart.nextScreen(main), CompanyAccountActivity::class.java)
        val list = companies.findViewById<RecyclerView>(R.id.rv_ch_company_list)
        val names = models(list, 2) { (it as ChildrenInfo).firmName }
        println("CompanyAccountActivity shows: " + AppStart.texts(list))
        assertEquals(listOf("North Distribution", "Valley Installers"), names)

        list.getChildAt(1).findViewById<View>(R.id.linear_ch_company).performClick()
        val next = AppStart.nextScreen(companies)
        assertEquals("iu3", next.getStringExtra("user_id"))
        val details = AppStart.open(next, CompanyAccountDetailsActivity::class.java)
        println("CompanyAccountDetailsActivity shows: " + AppStart.texts(details.window.decorView))
        assertEquals("valley.inst", next.getStringExtra("login_name"))
    }
}
