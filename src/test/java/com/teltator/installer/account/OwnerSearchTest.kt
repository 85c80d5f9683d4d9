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
import com.braritro.commonbusinesslib.plant.ui.activity.PlantEditMasterActivity
import com.teltator.installer.account.ui.activity.ChooseOwnerActivity
import com.teltator.installer.account.ui.activity.CompanyAccountAddAccountActivity
import com.teltator.installer.account.ui.activity.GetAccountTypeActivity
import com.teltator.installer.site.ui.activity.GetCountryListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.server.StandInServer

/**
 * Job 49, from an installer login at the app's start: the "Me" tab's owner management lists the
 * installer's owners from the stand-in cloud and its search finds an owner by part of the name; its
 * company accounts list the firm's tree, a company opens its details, and a company account is
 * added by its form; the site editor's owner row takes an owner chosen by e-mail.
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
        InstallerStart.waitFor(30_000) { details.viewBinding.textName.text.isNotEmpty() && details.viewBinding.textSiteNumber.text == "1" }
        println("CompanyAccountDetailsActivity shows: " + AppStart.texts(details.window.decorView))
        with(details.viewBinding) {
            assertEquals(listOf("Valley Installers", "valley.inst", "Australia", "valley@example.com", "1", "3"),
                listOf(textName, textAccount, textCountryOrRegion, textEmail, textSiteNumber, textDeviceNumber).map { it.text.toString() })
        }
    }

    @Test
    fun companyAccountAdded() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        me.viewBinding.companyAccountLayout.performClick()
        val companies = AppStart.open(AppStart.nextScreen(main), CompanyAccountActivity::class.java)
        val list = companies.findViewById<RecyclerView>(R.id.rv_ch_company_list)
        models(list, 2) { it }
        companies.findViewById<View>(R.id.toolbar_subtitle).performClick()
        val form = AppStart.open(AppStart.nextScreen(companies), CompanyAccountAddAccountActivity::class.java)
        with(form.viewBinding) {
            accountInput.setText("coast.solar")
            passwordInput.setText("Tide#2027")
            confirmPasswordInput.setText("Tide#2027")
            companyNameInput.setText("Coast Solar Works")
            emailInput.setText("ops@coastsolar.example")
            countryOrRegionLayout.performClick()
        }
        val toCountries = AppStart.nextScreen(form)
        val countries = AppStart.open(toCountries, GetCountryListActivity::class.java)
        InstallerStart.rows(countries.findViewById(R.id.rv_country_or_region), 2).first { "Germany" in AppStart.texts(it) }
            .findViewById<View>(R.id.radio_button_country_or_region).performClick()
        InstallerStart.returnResult(form, toCountries, countries)
        form.viewBinding.accountTypeLayout.performClick()
        val toTypes = AppStart.nextScreen(form)
        val types = AppStart.open(toTypes, GetAccountTypeActivity::class.java)
        types.findViewById<View>(R.id.linear_account_type_two).performClick()
        InstallerStart.returnResult(form, toTypes, types)
        println("CompanyAccountAddAccountActivity shows: " + AppStart.texts(form.window.decorView))

        form.viewBinding.saveButton.performClick()
        InstallerStart.waitFor(30_000) { form.isFinishing }
        assertTrue(form.isFinishing)
        val added = server.received.first { it.path == "/zeus/v1/dptBusiness/addEntity" }
        assertEquals("Germany", added.param("country"))
        assertEquals(InstallerStart.TOKEN, added.header("token"))
        // back on the company list, which reloads the firm's tree
        val again = Robolectric.buildActivity(CompanyAccountActivity::class.java, companies.intent).setup().get()
        val names = models(again.findViewById(R.id.rv_ch_company_list), 3) { (it as ChildrenInfo).firmName }
        println("CompanyAccountActivity shows: $names")
        assertTrue(names.toString(), "Coast Solar Works" in names)
    }

    @Test
    fun ownerChosenByEmail() {
        val info = InstallerStart.siteInfo(InstallerStart.mainFromLauncher(), 0)
        InstallerStart.siteInfoMenu(info, 0)
        val editor = AppStart.open(AppStart.nextScreen(info), PlantEditMasterActivity::class.java)
        val owner = editor.viewBinding.includeBase.tvHsOwnerAccountValue
        InstallerStart.waitFor(30_000) { owner.text.isNotEmpty() }
        assertEquals("alice@example.com", owner.text.toString())
        AppStart.tap(owner)
        val choose = AppStart.open(AppStart.nextScreen(editor), ChooseOwnerActivity::class.java)
        // typed, as a keyboard does, into the field's own text
        choose.viewBinding.etSearch.text.append("Maria@Example.com")
        choose.viewBinding.btnSubmit.performClick()
        InstallerStart.waitFor(30_000) { choose.isFinishing }
        println("ChooseOwnerActivity shows: " + AppStart.texts(choose.window.decorView) + "; the editor's owner row: " + owner.text)
        assertEquals("Maria@Example.com", server.received.first { it.path == "/mesh/app/v1/email/check" }.param("email"))
        assertTrue(choose.isFinishing)
        assertEquals("maria.lopez", owner.text.toString())
    }
}
