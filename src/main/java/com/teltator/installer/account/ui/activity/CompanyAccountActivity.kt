/*
 * Shows a searchable, filterable list of child company accounts and opens a details screen or an
 * add-account screen from it. Data is refreshed on resume, when the filter sheet returns a result,
 * and when a search is submitted or cleared; each of these sends the current filter and query
 * through setFilteredUserList to the presenter. The presenter answers through showFirmList,
 * showCurrentFirmData and the loading and error callbacks. The chosen filter is kept as a string
 * extra in this activity's own intent, so every entry point reads the same value. getAllFirms
 * flattens a firm tree into the rows that match a type and a query.
 */
package com.teltator.installer.account.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.SearchView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.account.contract.CompanyAccountContract
import com.teltator.installer.account.presenter.CompanyAccountPresenter
import com.teltator.installer.account.ui.fragment.CompanyAccountFilterFragment
import com.teltator.installer.data.network.resp.ChildrenInfo
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.databinding.ActivityCompanyAccountBinding
import com.teltator.installer.databinding.ItemCompanyAccountChildListBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompanyAccountActivity :
    Hilt_CompanyAccountActivity<ActivityCompanyAccountBinding>(R.layout.activity_company_account),
    CompanyAccountContract.View {

    /**
     * Attached to this view in initData and detached in onDestroy.
     */
    @Inject
    lateinit var presenter: CompanyAccountPresenter

    override fun getBinding(): ActivityCompanyAccountBinding {
        return ActivityCompanyAccountBinding.inflate(layoutInflater)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        // Each row binds one ChildrenInfo. Tapping its linear_ch_company view opens the details
        // screen for that row.
        viewBinding.rvChCompanyList.linear().divider(R.drawable.divider_horizontal).setup {
            addType<ChildrenInfo>(R.layout.item_company_account_child_list)
            onBind {
                val itemCompanyAccountChildListBinding = getBinding<ItemCompanyAccountChildListBinding>()
                val type = getModel<ChildrenInfo>().type
                // Only types 3 and 4 get an icon. Any other or null type sets a null background,
                // which also clears an icon left on a recycled row.
                val icon = if (type != null && type in 3..4) {
                    resources.getDrawable(AccountTypeEnum.getIcon(type))
                } else {
                    null
                }
                itemCompanyAccountChildListBinding.iconAccountType.background = icon
                itemCompanyAccountChildListBinding.textCompanyName.text =
                    getModel<ChildrenInfo>().firmName
                // An empty string is used when there is no user, so a recycled row never keeps the
                // previous row's login name.
                itemCompanyAccountChildListBinding.textUserName.text =
                    getModel<ChildrenInfo>().userList?.firstOrNull()?.loginName ?: ""
            }
            onClick(R.id.linear_ch_company) {
                // Sends the row's own id and type, plus the fields of its first user. A row with
                // no users sends null for each user field.
                var intent = Intent(
                    this@CompanyAccountActivity,
                    CompanyAccountDetailsActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("child_account", true)
                intent.putExtra("rel_id", getModel<ChildrenInfo>().id)
                intent.putExtra("user_type", getModel<ChildrenInfo>().type)
                intent.putExtra("user_id", getModel<ChildrenInfo>().userList?.firstOrNull()?.id)
                intent.putExtra(
                    "login_name",
                    getModel<ChildrenInfo>().userList?.firstOrNull()?.loginName
                )
                intent.putExtra("email", getModel<ChildrenInfo>().userList?.firstOrNull()?.email)
                intent.putExtra("zone_code", getModel<ChildrenInfo>().userList?.firstOrNull()?.zoneCode)
                startActivity(intent)
                // Passing 0 for both animations makes the switch to the details screen happen
                // without a transition.
                overridePendingTransition(0, 0)
            }
        }
        initEvent()
        initDemoAccount()
    }

    @SuppressLint("ResourceAsColor")
    override fun initData() {
        // Must run before any presenter call, including the one made from onResume.
        presenter.attachView(this)
        viewBinding.topBar.toolbarTitle.text =
            resources.getString(R.string.string_channel_management)
        viewBinding.topBar.toolbarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_16)
        )
        viewBinding.topBar.toolbarSubtitle.text = resources.getString(R.string.string_create)
        viewBinding.topBar.toolbarSubtitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_14)
        )
        viewBinding.topBar.toolbarSubtitle.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t9))
        viewBinding.searchView.queryHint = resources.getString(R.string.string_account_name)
        // The key must match the one the filter fragment posts its result under. The listener is
        // tied to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener(
            "selected_filter_conditions",
            this,
            ::onFilterResult
        )
    }

    private fun onFilterResult(key: String, result: Bundle) {
        // The result bundle must carry an Int under selected_account_type for this cast to
        // succeed.
        val selectedType = result.get("selected_account_type") as Int
        // The flag is stored as text because filterIcon, the search listener and onResume all read
        // it with getStringExtra and then toInt. For example, a flag of 4 is saved as "4" and
        // parsed back to 4.
        intent.putExtra("selected_account_type", selectedType.toString())
        setFilteredUserList(selectedType, viewBinding.searchView.query.trim().toString())
    }

    private fun initDemoAccount() {
        // Demo users get no Create action, so the add-account screen cannot be opened from here.
        if (CLUserManager.isDemo) {
            viewBinding.topBar.toolbarSubtitle.visibility = View.GONE
        }
    }

    override fun showCurrentFirmData(firmData: FirmBusinessTreeResp) {
        // Stores the current firm under the same keys that a row click passes to the details
        // screen.
        intent.putExtra("rel_id", firmData.id)
        intent.putExtra("user_type", firmData.type)
        intent.putExtra("user_id", firmData.userList?.firstOrNull()?.id)
        intent.putExtra(
            "login_name",
            firmData.userList?.firstOrNull()?.loginName
        )
        intent.putExtra("email", firmData.userList?.firstOrNull()?.email)
    }

    override fun showFirmList(list: List<ChildrenInfo>?) {
        // A null list is passed straight to the adapter.
        viewBinding.rvChCompanyList.setModels(list)
    }

    override fun showError(errorMsg: String) {
        // Posts the toast to the main thread, whatever thread the presenter calls from.
        runOnUiThread {
            ToastUtils.showErrorMsg(this@CompanyAccountActivity, errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    private fun initEvent() {
        viewBinding.run {
            topBar.toolbar.setNavigationOnClickListener {
                finish()
            }
            filterIcon.setOnClickListener {
                // "0" stands for no filter when none has been chosen yet. The fragment receives
                // the current flag so it can show it as selected.
                val selectedAccountType = intent.getStringExtra("selected_account_type")
                val args = Bundle().apply {
                    putString(
                        "selected_account_type",
                        selectedAccountType ?: "0"
                    )
                }
                CompanyAccountFilterFragment().apply {
                    arguments = args
                }.show(supportFragmentManager)
            }
            topBar.toolbarSubtitle.setOnClickListener {
                val intent =
                    Intent(this@CompanyAccountActivity, CompanyAccountAddAccountActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String): Boolean {
                    val text = viewBinding.searchView.query.toString().trim()
                    // A blank submit does not reload the list, but it still drops focus.
                    if (text.isNotBlank()) {
                        val selectedAccountType = intent.getStringExtra("selected_account_type")
                        setFilteredUserList(selectedAccountType?.toInt() ?: 0, text)
                    }
                    viewBinding.searchView.clearFocus()
                    // Returning false leaves SearchView free to run its default submit handling.
                    return false
                }

                override fun onQueryTextChange(newText: String): Boolean {
                    // Clearing the text reloads with the current filter and no query. Other edits
                    // only take effect on submit.
                    if (newText.isEmpty()) {
                        val selectedAccountType = intent.getStringExtra("selected_account_type")
                        setFilteredUserList(selectedAccountType?.toInt() ?: 0, "")
                        viewBinding.searchView.clearFocus()
                    }
                    return false
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Returning from the details or add screens reloads with the saved filter and the query
        // still in the search box.
        val selectedAccountType = intent.getStringExtra("selected_account_type")
        setFilteredUserList(
            if (!selectedAccountType.isNullOrBlank()) selectedAccountType.toInt() else 0,
            viewBinding.searchView.query.trim().toString()
        )
    }

    // Maps the filter's bit flag to the account type expected by the presenter
    private fun setFilteredUserList(selectedType: Int, query: String) {
        // A filter flag is 1 shl (type - 1); for a type value of 3 that is 1 shl 2 = 4. Any flag
        // that matches neither single type, including 0 or both bits set, sends 0.
        val userType = when (selectedType) {
            1 shl (AccountTypeEnum.AGENT.type - 1) -> AccountTypeEnum.AGENT.type
            1 shl (AccountTypeEnum.INSTALLER.type - 1) -> AccountTypeEnum.INSTALLER.type
            else -> 0
        }
        presenter.getFirmBusinessTree(userType, query)
    }

    /**
     * The caller supplies the tree, and the result is a flat list in depth-first pre-order.
     */
    override fun getAllFirms(firmList: List<ChildrenInfo>?, selectedType: Int, query: String): List<ChildrenInfo> {
        val finalList = ArrayList<ChildrenInfo>()
        setFirmListDataDFS(firmList, finalList, selectedType, query.trim())
        return finalList
    }

    private fun setFirmListDataDFS(
        list: List<ChildrenInfo>?,
        finalList: ArrayList<ChildrenInfo>,
        selectedType: Int,
        query: String
    ) {
        list?.forEach {
            // A null type becomes -1, which judgeAccountType always rejects.
            if (judgeAccountType(it.type ?: -1, selectedType)) {
                if (containsKey(it, query)) {
                    finalList.add(it)
                }
            }
            // Children are searched even when their parent is not added. For example, a
            // non-matching parent with one matching child yields just that child.
            setFirmListDataDFS(it.children, finalList, selectedType, query)
        }
    }

    private fun judgeAccountType(type: Int, selectedType: Int): Boolean {
        // Rows of any other type are never listed. An agent or installer row matches when
        // selectedType equals its type, when selectedType is 0, or when it equals the two type
        // values OR-ed together.
        if (type == AccountTypeEnum.AGENT.type || type == AccountTypeEnum.INSTALLER.type) {
            if (type == selectedType) {
                return true
            } else if (selectedType == 0 ||
                selectedType == (AccountTypeEnum.AGENT.type or AccountTypeEnum.INSTALLER.type)) {
                return true
            }
            return false
        } else {
            return false
        }
    }

    private fun containsKey(info: ChildrenInfo, query: String): Boolean {
        // The match is case-sensitive. An empty query matches any row with a non-null firm name.
        val nameContains = info.firmName?.contains(query) ?: false
        // Only the first user is checked. A missing or empty userList never matches by login name.
        val userNameContains = info.userList?.firstOrNull()?.loginName?.contains(query) ?: false
        return nameContains || userNameContains
    }
}
