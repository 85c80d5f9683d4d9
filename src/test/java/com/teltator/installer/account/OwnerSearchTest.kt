/*
 * Robolectric tests drive the installer app's account and owner screens from a stored login, one
 * tap at a time. After each tap, AppStart.nextScreen takes the Intent the current screen started,
 * and AppStart.open opens it as the expected activity, so screens come up in the order the app
 * starts them. Lists are read through their BindingAdapter models by the models helper, which
 * waits for both the data and a drawn row. Tests add rows to the server rule's tables so the
 * screens load them, then check the shown text and also the requests the server received. Pickers
 * hand their choice back through InstallerStart.returnResult, given the Intent that opened them.
 */
package com.teltator.installer.account

import android.text.method.PasswordTransformationMethod
import android.view.View
import com.google.gson.JsonObject
import com.teltator.installer.account.ui.activity.OwnerDetailsActivity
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
import com.teltator.installer.account.ui.fragment.OwnerAccountBottomDialog
import com.teltator.installer.account.ui.activity.CompanyAccountAddAccountActivity
import com.teltator.installer.account.ui.activity.GetAccountTypeActivity
import com.teltator.installer.account.ui.fragment.DeleteUserNoteDialogFragment
import com.teltator.installer.site.ui.activity.GetCountryListActivity
import com.teltator.installer.site.ui.activity.UserAccountActivity
import com.teltator.installer.site.ui.fragment.PlantFragment
import com.teltator.installer.account.ui.activity.PlantUnderUserActivity
import com.teltator.installer.data.network.resp.UserByBusinessBean
import com.braritro.commonbusinesslib.plant.net.res.SiteListItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * installer's owners from the stand-in cloud, a touch on one opens that owner's details and their Site
 * page that owner's sites, and its search finds an owner by part of the name (the owner and company lists' back arrows leave them); its
 * company accounts list the firm's tree under their title bar, a company opens its details (whose
 * menu deletes it), and a
 * company account is added by its form, typed under its title bar; the site editor's owner row takes
 * an owner picked from the company's owners, and one chosen by a typed e-mail, or, where two
 * accounts share the e-mail, the one tapped in the list of them.
 */
@RunWith(RobolectricTestRunner::class)
class OwnerSearchTest {
    /**
     * JUnit builds a new test-class instance for each test, so each test gets its own server, and
     * rows a test adds to its tables don't reach other tests.
     */
    @get:Rule
    val server = StandInServer()

    @Before
    fun setUp() {
        // Runs before every test, so each one starts the app with an installer login already
        // stored rather than at a sign-in screen.
        InstallerStart.storeLogin()
    }

    /** The models the list holds, once [count] are in and its first row is drawn. */
    private fun <T> models(list: RecyclerView, count: Int, read: (Any?) -> T): List<T> {
        // A local function, so each call reads the adapter's current models again and the wait
        // below sees rows that arrive later; orEmpty turns models that are still null into an
        // empty list.
        fun all() = (list.adapter as BindingAdapter).models.orEmpty().map(read)
        // Both parts are needed: the count alone could pass before any row is laid out, and later
        // steps tap or measure rows. It waits for at least count models, so more than count also
        // passes, and callers that need an exact list assert it afterwards.
        InstallerStart.waitFor(30_000) { all().size >= count && list.childCount > 0 }
        // Reads the models again after the wait rather than keeping a list from before it, so the
        // caller gets what the adapter held once the condition held.
        return all()
    }

    @Test
    fun searchFindsTheOwnerByName() {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        AppStart.tapShown(me.viewBinding.ownerManagementLayout)
        val manager = AppStart.open(AppStart.nextScreen(main), OwnerManagerActivity::class.java)
        // The list must reach at least two models, the two owners the server holds for this login,
        // before their login names are compared.
        val all = models(manager.findViewById(R.id.rv_end_user_list), 2) { (it as UserPageItemResp).loginName }
        println("OwnerManagerActivity shows: $all; first row " + AppStart.texts(manager.findViewById<RecyclerView>(R.id.rv_end_user_list).getChildAt(0)))
        assertEquals(listOf("maria.lopez", "tom.baker"), all)

        val entry = manager.findViewById<TextView>(R.id.search_device_cards)
        assertEquals(manager.getString(com.braritro.commonui.R.string.string_master_enter_by_username_email_sms), entry.hint.toString())
        // The search entry must be at least 48 dp tall. For example, at density 2.0 that is 96 px
        // or more.
        assertTrue(entry.height >= 48 * manager.resources.displayMetrics.density)
        AppStart.tapShown(entry)
        val search = AppStart.open(AppStart.nextScreen(manager), OwnerSearchActivity::class.java)
        // Upper-case text is searched, so the match on "maria.lopez" shows the search ignores
        // case.
        search.findViewById<EditText>(R.id.et_search).setText("MARIA")
        AppStart.tapShown(search.findViewById(R.id.tv_search))
        val found = models(search.findViewById(R.id.rv_residential_cards), 1) { (it as UserPageItemResp).loginName }
        println("OwnerSearchActivity shows: $found")
        assertEquals(listOf("maria.lopez"), found)
        // Leaves the manager screen after the search has been checked.
        InstallerStart.back(manager)
    }

    @Test
    fun anOwnersRowOpensTheOwnersDetails() {
        // Adds a third owner under installer "iu1". The list below then has to reach three models,
        // and the details screen must show this row's name, e-mail and phone.
        server.table("installerOwners").add(JsonObject().apply {
            addProperty("installerId", "iu1"); addProperty("userId", "eu-7"); addProperty("loginName", "nadia.okafor"); addProperty("enableFlag", 1)
            addProperty("email", "nadia@okafor.example"); addProperty("phone", "611700300"); addProperty("verifyType", 0); addProperty("userImageTag", -1)
        })
        // A site whose userId is the new owner's "eu-7". It is the one site the owner's Site page
        // is expected to list.
        server.table("isitesSites").add(JsonObject().apply {
            addProperty("siteId", "1009"); addProperty("relId", "firm-7"); addProperty("siteName", "Okafor Barn"); addProperty("address", "2 Creek Rd, Dubbo")
            addProperty("userId", "eu-7"); addProperty("userName", "nadia.okafor"); addProperty("capacity", 8.2); addProperty("siteStatus", 1)
        })
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        AppStart.tapShown(me.viewBinding.ownerManagementLayout)
        val manager = AppStart.open(AppStart.nextScreen(main), OwnerManagerActivity::class.java)
        val list = manager.findViewById<RecyclerView>(R.id.rv_end_user_list)
        // Only waits for all three owners to be loaded and a row drawn; the models themselves
        // aren't needed.
        models(list, 3) { it }
        // Finds the row by its shown text, so the test doesn't depend on where the new owner sorts
        // in the list.
        AppStart.tapShown(InstallerStart.rows(list, 3).first { "nadia.okafor" in AppStart.texts(it) })
        val next = AppStart.nextScreen(manager)
        // The details screen receives the tapped owner's userId as the "user_id" extra. Here it is
        // "eu-7" from the row added above.
        assertEquals("eu-7", next.getStringExtra("user_id"))
        val details = AppStart.open(next, OwnerDetailsActivity::class.java)
        // The name field fills in once the details have loaded; the other fields are checked only
        // after that.
        InstallerStart.waitFor(30_000) { details.viewBinding.nameText.text.isNotEmpty() }
        println("OwnerDetailsActivity shows: " + AppStart.texts(details.window.decorView))
        with(details.viewBinding) {
            assertEquals(listOf("nadia.okafor", "nadia@okafor.example", "611700300"), listOf(nameText, emailText, contactNumberText).map { it.text.toString() })
        }
        // the owner's Site page: that owner's sites only
        AppStart.tapShown(details.viewBinding.siteLayout)
        val sites = AppStart.open(AppStart.nextScreen(details), PlantUnderUserActivity::class.java)
        // A lambda, so each call looks the fragment up again. It gives null until PlantFragment is
        // attached and has a view, which the next line waits for.
        val page = { sites.supportFragmentManager.fragments.filterIsInstance<PlantFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rv_site_cards) }
        InstallerStart.waitFor(30_000) { page() != null }
        // The page holds only the new owner's site, so exactly one name is expected.
        val names = models(page()!!, 1) { (it as SiteListItem).siteName }
        println("PlantUnderUserActivity shows: " + AppStart.texts(sites.window.decorView))
        assertEquals(listOf("Okafor Barn"), names)
    }

    @Test
    fun companyAccountOpensItsDetails() {
        // companyAccounts waits until the Me tab shows the company accounts row, then opens it.
        val companies = companyAccounts()
        val list = companies.findViewById<RecyclerView>(R.id.rv_ch_company_list)
        // The firm's tree gives two companies, read by their firmName.
        val names = models(list, 2) { (it as ChildrenInfo).firmName }
        println("CompanyAccountActivity shows: " + AppStart.texts(list))
        assertEquals(listOf("North Distribution", "Valley Installers"), names)
        // the title bar on top, the list under it
        val bar = companies.findViewById<View>(R.id.top_bar)
        // Compares window y positions: the list's top must be at or below the bar's bottom. For
        // example, a bar at y 0 and 56 px tall needs the list at y 56 or more.
        assertTrue(IntArray(2).also { list.getLocationInWindow(it) }[1] >= IntArray(2).also { bar.getLocationInWindow(it) }[1] + bar.height)

        // Row 1 is "Valley Installers", the second name asserted above, and its tap target is the
        // row's linear_ch_company layout.
        AppStart.tapShown(InstallerStart.rows(list, 2)[1].findViewById(R.id.linear_ch_company))
        val next = AppStart.nextScreen(companies)
        // The details screen is opened with the company's id, "iu3" for Valley Installers.
        assertEquals("iu3", next.getStringExtra("user_id"))
        val details = AppStart.open(next, CompanyAccountDetailsActivity::class.java)
        // Waits for the name and also for the site count to read "1", so every field asserted
        // below has been filled in first.
        InstallerStart.waitFor(30_000) { details.viewBinding.textName.text.isNotEmpty() && details.viewBinding.textSiteNumber.text == "1" }
        println("CompanyAccountDetailsActivity shows: " + AppStart.texts(details.window.decorView))
        with(details.viewBinding) {
            // Fields in order: name, account, country or region, e-mail, site count and device
            // count.
            assertEquals(listOf("Valley Installers", "valley.inst", "Australia", "valley@example.com", "1", "3"),
                listOf(textName, textAccount, textCountryOrRegion, textEmail, textSiteNumber, textDeviceNumber).map { it.text.toString() })
            // the title bar stands above the company's name, its first field
            fun y(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
            // Uses screen coordinates: the name's top must be at or below the toolbar root's
            // bottom edge.
            assertTrue(y(textName) >= y(toolbar.root) + toolbar.root.height)
        }
        // its menu deletes it, by the code sent to the installer: the company list reads without it
        AppStart.tapShown(details.viewBinding.toolbar.spinnerMore)
        // The more button's menu opens as a PopupWindow, which Robolectric's application shadow
        // records as its latest one. The menu's rows are read from that window's content view.
        val menu = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Taps the menu's first entry, which starts the delete.
        AppStart.tapShown(InstallerStart.row(menu.findViewById(com.skydoves.powerspinner.R.id.recyclerView), 0))
        // single() fails if the delete dialog isn't there or is there twice.
        val ask = details.supportFragmentManager.fragments.filterIsInstance<DeleteUserNoteDialogFragment>().single().requireView()
        println("the delete dialog shows: " + AppStart.texts(ask))
        // Send code must come before typing, because the code typed next is read from the server's
        // state, where sending puts it.
        AppStart.tapShown(ask.findViewById(R.id.button_send_code))
        // Types the value the server keeps under "isitesVerifyCode".
        AppStart.typeShown(ask.findViewById(R.id.et_verification_code), server.state.get("isitesVerifyCode").asString)
        AppStart.tapShown(ask.findViewById(R.id.button_confirm))
        // Confirming a delete leads back to the company list, so the next Intent must target
        // CompanyAccountActivity.
        val back = AppStart.nextScreen(details)
        assertEquals(CompanyAccountActivity::class.java.name, back.component?.className)
        // Builds a new CompanyAccountActivity from that Intent, so its list is loaded again from
        // the server, not kept from before the delete.
        val left = models(Robolectric.buildActivity(CompanyAccountActivity::class.java, back).setup().get().findViewById(R.id.rv_ch_company_list), 1) { (it as ChildrenInfo).firmName }
        assertEquals(listOf("North Distribution"), left)
    }

    @Test
    fun companySearchFindsANameWithCapitals() {
        val companies = companyAccounts()
        val list = companies.findViewById<RecyclerView>(R.id.rv_ch_company_list)
        // Waits for both companies before searching, so the filter acts on a loaded list.
        models(list, 2) { it }
        // The second argument submits the query. "Installers" is typed with its capital, as the
        // name has it.
        companies.viewBinding.searchView.setQuery("Installers", true)
        // Waits for exactly one model. The models helper alone would pass with both companies
        // still listed, since it only needs at least one.
        InstallerStart.waitFor(30_000) { (list.adapter as BindingAdapter).models.orEmpty().size == 1 }
        assertEquals(listOf("Valley Installers"), models(list, 1) { (it as ChildrenInfo).firmName })
    }

    @Test
    fun companyAccountAdded() {
        val companies = companyAccounts()
        val list = companies.findViewById<RecyclerView>(R.id.rv_ch_company_list)
        models(list, 2) { it }
        // Create and the country radios stand inside the page's margins
        val dp = companies.resources.displayMetrics.density
        fun x(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0]
        val create = companies.findViewById<View>(R.id.toolbar_subtitle)
        // The Create item's right edge must be at least 16 dp inside the root's right edge. For
        // example, with a 1080 px root at density 2.625, the edge must be at 1038 px or less.
        assertTrue(x(create) + create.width <= create.rootView.width - 16 * dp)
        AppStart.tapShown(create)
        val form = AppStart.open(AppStart.nextScreen(companies), CompanyAccountAddAccountActivity::class.java)
        fun top(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[1]
        // the title bar on top, each field under it, found by the hint it shows
        val title = form.viewBinding.topBar.titleView
        // The form's title bar reads exactly one text, the create account title.
        assertEquals(listOf(form.getString(R.string.string_create_account)), AppStart.texts(form.viewBinding.topBar.root))
        val root = form.window.decorView
        // Pairs each field's hint resource with the text to type in it. The two passwords are the
        // only texts that start with "Tide".
        listOf(R.string.string_account to "coast.solar", R.string.string_password to "Tide#2027", R.string.string_confirm_password to "Tide#2027",
            R.string.string_company_name to "Coast Solar Works", R.string.Common_email to "ops@coastsolar.example").forEach { (hint, text) ->
            val field = AppStart.hinted(root, form.getString(hint))
            AppStart.typeShown(field, text)
            // Each field must lie between the title's bottom edge and the save button's top edge.
            assertTrue(top(field) >= top(title) + title.height && top(field) + field.height <= top(form.viewBinding.saveButton))
            // the passwords show dots, not what is typed
            assertEquals(form.getString(hint), text.startsWith("Tide"), field.transformationMethod is PasswordTransformationMethod)
        }
        AppStart.tapShown(form.viewBinding.countryOrRegionLayout)
        // The Intent is kept so returnResult can match the country list's result to the request
        // that opened it.
        val toCountries = AppStart.nextScreen(form)
        val countries = AppStart.open(toCountries, GetCountryListActivity::class.java)
        // Picks the Germany row by its text and then its radio button. The radio's x must be at
        // least 16 dp from the window's left edge.
        val germany = InstallerStart.rows(countries.findViewById(R.id.rv_country_or_region), 2).first { "Germany" in AppStart.texts(it) }
            .findViewById<View>(R.id.radio_button_country_or_region)
        assertTrue(x(germany) >= 16 * dp)
        AppStart.tapShown(germany)
        // Hands the country choice back to the form. The save request below must carry it.
        InstallerStart.returnResult(form, toCountries, countries)
        AppStart.tapShown(form.viewBinding.accountTypeLayout)
        val toTypes = AppStart.nextScreen(form)
        val types = AppStart.open(toTypes, GetAccountTypeActivity::class.java)
        // The second type row reads the installer type and is the one chosen.
        assertEquals(listOf(types.getString(R.string.string_installer)), AppStart.texts(types.findViewById(R.id.linear_account_type_two)))
        AppStart.tapShown(types.findViewById(R.id.linear_account_type_two))
        InstallerStart.returnResult(form, toTypes, types)
        println("CompanyAccountAddAccountActivity shows: " + AppStart.texts(form.window.decorView))

        AppStart.tapShown(form.viewBinding.saveButton)
        // Saving finishes the form once the server has accepted it.
        InstallerStart.waitFor(30_000) { form.isFinishing }
        assertTrue(form.isFinishing)
        // Takes the first addEntity request the server recorded. It must carry the chosen country
        // and the stored login's token header.
        val added = server.received.first { it.path == "/zeus/v1/dptBusiness/addEntity" }
        assertEquals("Germany", added.param("country"))
        assertEquals(InstallerStart.TOKEN, added.header("token"))
        // back on the company list, which reloads the firm's tree
        val again = Robolectric.buildActivity(CompanyAccountActivity::class.java, companies.intent).setup().get()
        val names = models(again.findViewById(R.id.rv_ch_company_list), 3) { (it as ChildrenInfo).firmName }
        println("CompanyAccountActivity shows: $names")
        assertTrue(names.toString(), "Coast Solar Works" in names)
        InstallerStart.back(again)
    }

    @Test
    fun ownerChosenByEmail() {
        val editor = siteEditor()
        // The owner row on the editor's base info. Each choice below has to change its text.
        val owner = editor.viewBinding.includeBase.tvHsOwnerAccountValue
        // Before any choice, it shows the site's current owner by e-mail.
        assertEquals("alice@example.com", owner.text.toString())
        AppStart.tapShown(owner)
        // "Select from owner account": the company's owners, the one picked the site's owner
        val first = AppStart.open(AppStart.nextScreen(editor), ChooseOwnerActivity::class.java)
        AppStart.tapShown(first.viewBinding.tvSelectFromOwnerAccount)
        // Kept so returnResult can deliver the picker's choice to the first ChooseOwnerActivity.
        val toPicker = AppStart.nextScreen(first)
        val picker = AppStart.open(toPicker, UserAccountActivity::class.java)
        val owners = models(picker.viewBinding.rvAccounts, 2) { (it as UserByBusinessBean).userName }
        println("UserAccountActivity shows: " + AppStart.texts(picker.window.decorView))
        assertEquals(listOf("maria.lopez", "tom.baker"), owners)
        // submit before any owner is picked keeps the picker open
        AppStart.tapShown(picker.viewBinding.submitButton)
        // Nothing is picked yet, so submit must leave the picker open.
        assertFalse(picker.isFinishing)
        // Row 1 is "tom.baker". Its linear_end_user_verifytype view is tapped to pick it.
        AppStart.tapShown(InstallerStart.rows(picker.viewBinding.rvAccounts, 2)[1].findViewById(R.id.linear_end_user_verifytype))
        AppStart.tapShown(picker.viewBinding.submitButton)
        // Hands the pick back. The choose screen then finishes and the editor's owner row takes
        // the name.
        InstallerStart.returnResult(first, toPicker, picker)
        assertTrue(first.isFinishing)
        assertEquals("tom.baker", owner.text.toString())
        AppStart.tapShown(owner)
        val choose = AppStart.open(AppStart.nextScreen(editor), ChooseOwnerActivity::class.java)
        // Mixed case on purpose. The check request must carry the e-mail exactly as typed, and it
        // must still resolve to maria.lopez.
        AppStart.typeShown(choose.viewBinding.etSearch, "Maria@Example.com")
        AppStart.tapShown(choose.viewBinding.btnSubmit)
        InstallerStart.waitFor(30_000) { choose.isFinishing }
        println("ChooseOwnerActivity shows: " + AppStart.texts(choose.window.decorView) + "; the editor's owner row: " + owner.text)
        // Looks at the first e-mail check the server received, which is the only one up to here.
        assertEquals("Maria@Example.com", server.received.first { it.path == "/mesh/app/v1/email/check" }.param("email"))
        assertTrue(choose.isFinishing)
        assertEquals("maria.lopez", owner.text.toString())

        // an e-mail two of the firm's accounts share: both are listed, and the one tapped becomes the owner
        server.table("installerOwners").add(JsonObject().apply {
            addProperty("installerId", "iu1"); addProperty("userId", "eu-8"); addProperty("loginName", "maria.work"); addProperty("enableFlag", 1)
            addProperty("email", "maria@example.com"); addProperty("verifyType", 0); addProperty("userImageTag", -1)
        })
        AppStart.tapShown(owner)
        val again = AppStart.open(AppStart.nextScreen(editor), ChooseOwnerActivity::class.java)
        AppStart.typeShown(again.viewBinding.etSearch, "maria@example.com")
        AppStart.tapShown(again.viewBinding.btnSubmit)
        // The multi-account area shows only once the typed e-mail has matched more than one
        // account.
        InstallerStart.waitFor(30_000) { again.viewBinding.clMutiAccount.isShown }
        AppStart.tapShown(again.viewBinding.clMutiAccount)
        // Looked up again on each call, because the bottom dialog's view exists only after the tap
        // above.
        val sheet = { again.supportFragmentManager.fragments.filterIsInstance<OwnerAccountBottomDialog>().firstOrNull()?.view }
        InstallerStart.waitFor(30_000) { sheet() != null }
        val accounts = InstallerStart.rows(sheet()!!.findViewById(R.id.rl_bottom_list), 2)
        // Each row shows one text, so flattening the texts gives the two login names in list
        // order.
        assertEquals(listOf("maria.lopez", "maria.work"), accounts.flatMap(AppStart::texts))
        // Picks the second account, confirms the sheet, then submits again to apply it.
        AppStart.tapShown(accounts[1])
        AppStart.tapShown(sheet()!!.findViewById(R.id.confirm_text))
        AppStart.tapShown(again.viewBinding.btnSubmit)
        InstallerStart.waitFor(30_000) { again.isFinishing }
        assertEquals("maria.work", owner.text.toString())
    }

    @Test
    fun ownerChosenByAnEmailRetypedAfterTheList() {
        // Two accounts share the e-mail from the start, so the first lookup shows the account
        // list.
        server.table("installerOwners").add(JsonObject().apply {
            addProperty("installerId", "iu1"); addProperty("userId", "eu-8"); addProperty("loginName", "maria.work"); addProperty("enableFlag", 1)
            addProperty("email", "maria@example.com"); addProperty("verifyType", 0); addProperty("userImageTag", -1)
        })
        val editor = siteEditor()
        val owner = editor.viewBinding.includeBase.tvHsOwnerAccountValue
        AppStart.tapShown(owner)
        val choose = AppStart.open(AppStart.nextScreen(editor), ChooseOwnerActivity::class.java)
        AppStart.typeShown(choose.viewBinding.etSearch, "maria@example.com")
        AppStart.tapShown(choose.viewBinding.btnSubmit)
        InstallerStart.waitFor(30_000) { choose.viewBinding.clMutiAccount.isShown }
        // the e-mail retyped before any account is picked: submit looks the new one up
        AppStart.typeShown(choose.viewBinding.etSearch, "new.owner@example.com")
        AppStart.tapShown(choose.viewBinding.btnSubmit)
        InstallerStart.waitFor(30_000) { choose.isFinishing }
        // Uses the last check request, so the first lookup of the shared e-mail doesn't count.
        assertEquals("new.owner@example.com", server.received.last { it.path == "/mesh/app/v1/email/check" }.param("email"))
        // No account is picked, so the owner row shows the new e-mail itself.
        assertEquals("new.owner@example.com", owner.text.toString())
    }

    /** The Me tab's company accounts: a distributor's, once the cloud has named its type (the account type shown) and role. */
    private fun companyAccounts(): CompanyAccountActivity {
        val main = InstallerStart.mainFromLauncher()
        val me = InstallerStart.tab(main, R.id.navigation_me, MeFragment::class.java)
        // Waits for both the account type text and the company accounts row to show. The row is
        // tapped only after it appears.
        InstallerStart.waitFor(30_000) { me.viewBinding.accountTypeText.isShown && me.viewBinding.companyAccountLayout.isShown }
        AppStart.tapShown(me.viewBinding.companyAccountLayout)
        val companies = AppStart.open(AppStart.nextScreen(main), CompanyAccountActivity::class.java)
        return companies
    }

    /** The first site's edit page, once it shows the site's owner. */
    private fun siteEditor(): PlantEditMasterActivity {
        // Opens the info page of the first site (index 0) from the main screen. It then picks
        // entry 0 of that page's menu, which leads to the editor.
        val info = InstallerStart.siteInfo(InstallerStart.mainFromLauncher(), 0)
        InstallerStart.siteInfoMenu(info, 0)
        val editor = AppStart.open(AppStart.nextScreen(info), PlantEditMasterActivity::class.java)
        val owner = editor.viewBinding.includeBase.tvHsOwnerAccountValue
        // Waits for the owner text to fill in, so callers can read it and tap it straight away.
        InstallerStart.waitFor(30_000) { owner.text.isNotEmpty() }
        return editor
    }
}
