/*
 * Lets the user pick one agent or installer firm from a searchable tree and hands its id and login
 * name back to the calling screen. Each refresh passes the trimmed search text to the presenter;
 * getAllFirms flattens the returned tree depth-first into the list, keeping nodes whose type and
 * names match. The selection fields are shared by the row click handler, onBind and the refresh
 * callback, which clears them. Submit returns a result only after a row has been picked.
 */
package com.teltator.installer.account.ui.activity

import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.widget.SearchView
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.account.bean.TransferTargetCheckedBean
import com.teltator.installer.account.contract.ChooseAccountContract
import com.teltator.installer.account.presenter.ChooseAccountPresenter
import com.teltator.installer.data.network.resp.ChildrenInfo
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.TransferEndUserResp
import com.teltator.installer.databinding.ActivityChooseAccountBinding
import com.teltator.installer.databinding.ItemEndUserBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChooseAccountActivity : Hilt_ChooseAccountActivity<ActivityChooseAccountBinding>(R.layout.activity_choose_account), ChooseAccountContract.View {
    /**
     * Index of the last checked model. It starts at 0, so the first tap clears model 0's flag,
     * which is already false.
     */
    private var prePosition = 0
    /**
     * Radio button currently checked. Null means nothing has been picked since the last refresh,
     * which the click handler reads as a first pick.
     */
    private var preSelected: RadioButton? = null
    @Inject
    lateinit var presenter: ChooseAccountPresenter
    /**
     * An empty value means no selection, and the submit listener ignores taps while it is blank.
     */
    private var targetFirmId: String = ""
    private var selectLoginName: String = ""
    override fun initData() {
        presenter.attachView(this)
        viewBinding.topBar.toolbarTitle.run {
            text = resources.getString(R.string.string_owner_account)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
        // Submit stays disabled until a row is tapped.
        updateButtonStatus(false)
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        viewBinding.rvAccounts.divider(R.drawable.divider_horizontal).linear().setup {
            addType<TransferTargetCheckedBean>(R.layout.item_end_user)
            onClick(R.id.linear_end_user) {
                val viewBinding = getBinding<ItemEndUserBinding>()
                val firm = getModel<TransferTargetCheckedBean>()
                // If a row was already checked, uncheck its button. Otherwise this is the first
                // pick, so enable submit.
                preSelected?.run {
                    isChecked = false
                } ?: let {
                    updateButtonStatus(true)
                }
                // Clears the old model's flag as well as its view, so onBind does not re-check the
                // old row when it is recycled. For example, tapping row 3 after row 1 unchecks row
                // 1's button and model, checks row 3, and sets prePosition to 3.
                getModel<TransferTargetCheckedBean>(prePosition).isChecked = false
                viewBinding.radioButton.isChecked = true
                firm.isChecked = true
                preSelected = viewBinding.radioButton
                prePosition = modelPosition
                // A null firmId becomes an empty string, which leaves submit doing nothing.
                targetFirmId = firm.firmId?:""
                selectLoginName = firm.loginName?:""
            }
            onBind {
                val viewBinding = getBinding<ItemEndUserBinding>()
                val endUser = getModel<TransferTargetCheckedBean>()
                viewBinding.radioButton.isChecked = endUser.isChecked
                // Views are recycled, so the reference is refreshed whenever a checked model is
                // bound. This keeps it pointing at the row that actually shows the check.
                if (endUser.isChecked) preSelected = viewBinding.radioButton
                // The shared item layout is switched to selection mode: radio shown, next arrow
                // hidden.
                viewBinding.radioButton.visibility = View.VISIBLE
                viewBinding.ivNext.visibility = View.GONE
            }
        }
        viewBinding.pageRefreshLayout.onRefresh {
            val searchText = viewBinding.searchView.query.toString().trim()
            presenter.getFirmBusinessTree(searchText) {
                updateButtonStatus(false)
                targetFirmId = ""
                // The list is replaced, so the previous selection no longer applies
                preSelected = null
                prePosition = 0
                // The trailing lambda returns false for "has more", so the page never offers a
                // load-more.
                addData(it) { false }
                finish()
            }
            // Stops the refresh animation after at most 2000 ms, whether or not the presenter
            // callback has run.
            finishRefresh(2000)
        }
        // Loads the list as soon as the screen opens.
        viewBinding.pageRefreshLayout.autoRefresh()
        viewBinding.submitButton.setOnClickListener { v: View ->
            targetFirmId.takeIf { it.isNotBlank() }?.let {
                intent.putExtra("login_name", selectLoginName)
                intent.putExtra("user_id", targetFirmId)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
        viewBinding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String): Boolean {
               // Submitting a blank or whitespace-only query does nothing.
               if(query.trim().isBlank().not()) viewBinding.pageRefreshLayout.autoRefresh()
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Clearing the box reloads the unfiltered list. Changing the text to spaces does
                // not trigger a reload.
                if(newText.isEmpty())viewBinding.pageRefreshLayout.autoRefresh()
                return false
            }

        })
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
        if (AppConfigSwitchManager.getOdmConfigEnable()){
            viewBinding.searchView.queryHint = resources.getString(com.braritro.commonui.R.string.string_master_enter_user_name_or_email)
        }
    }

    override fun getBinding(): ActivityChooseAccountBinding = ActivityChooseAccountBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showLoading() {
        loading()
    }

    override fun showError(errorMsg: String) {
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * If every result's flag is true, a success text is shown; otherwise the template gets total,
     * success and failed counts. For example, 5 results with 3 true give 5, 3, 2. An empty list
     * counts as full success, since 0 equals 0. The details screen is then brought back with
     * CLEAR_TOP, carrying this screen's rel_id and login_name, with no transition animation.
     */
    override fun showTransferResult(results: List<TransferEndUserResp>) {
        val totalCount = results.size
        val successCount = results.count {
            it.flag
        }
        val failedCount = results.count {
            !it.flag
        }
        val toast = if (successCount == totalCount) {
            resources.getString(R.string.Toast_success)
        } else {
            var transTemplate = resources.getString(R.string.Toast_transfer_failure)
            String.format(transTemplate, totalCount, successCount, failedCount)
        }
        showError(toast)
        val intent = Intent(this, CompanyAccountDetailsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val relId = getIntent().getStringExtra("rel_id")
        val loginName = getIntent().getStringExtra("login_name")
        intent.putExtra("rel_id", relId)
        intent.putExtra("login_name", loginName);
        startActivity(intent)
        overridePendingTransition(0, 0)

    }

    fun updateButtonStatus(b: Boolean) {
        viewBinding.submitButton.run {
            isEnabled = b
            // The background is chosen from the enabled state set just above, so look and
            // clickability stay in step.
            background = resources.getDrawable(
                if (isEnabled) {
                    R.drawable.shape_solid_f1_c6
                } else {
                    R.drawable.shape_solid_p2_c6
                }
            )
        }
    }

    /**
     * A type from 1 to the icon count loads the matching bundled icon. Any other type, null
     * included, shows the default image with the first two characters of firmName, so "Acme" shows
     * "Ac".
     */
    private fun setHeaderImg(type: Int?, firmName: String, viewBinding: ItemEndUserBinding) {
        if(type in 1 .. HeadIconUtils.getResoursIdSize()){
            viewBinding.textFirstName.visibility = View.GONE
            val resId = HeadIconUtils.getResoursId(type)
            GlideUtils.loadLocalImage(this, resId, com.braritro.commonui.R.drawable.hs_ic_user_default, viewBinding.ivHead)
        }else{
            viewBinding.textFirstName.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(this, com.braritro.commonui.R.drawable.hs_ic_user_default, com.braritro.commonui.R.drawable.hs_ic_user_default, viewBinding.ivHead)
            viewBinding.textFirstName.text = if (firmName.length > 2) firmName.subSequence(0, 2) else firmName
        }
    }

    /**
     * Builds a pre-order list: the root first if it matches, then its descendants. Only the first
     * user's login name is stored and matched.
     */
    override fun getAllFirms(firmData: FirmBusinessTreeResp, query: String): ArrayList<TransferTargetCheckedBean> {
        val firms = arrayListOf<TransferTargetCheckedBean>()
        val containsKey = judgeAccountType(firmData.type)&&containsKey(firmData.firmName, firmData.userList?.firstOrNull()?.loginName, query)
        if (containsKey) {
            val firm = TransferTargetCheckedBean(
                firmData.firmName,
                firmData.userList?.firstOrNull()?.loginName,
                firmData.id
            )
            firms.add(firm)
        }
        setFirmListDataDFS(firmData.children,firms, query.trim())
        return firms
    }
    private fun setFirmListDataDFS(
        list: List<ChildrenInfo>?,
        firms: ArrayList<TransferTargetCheckedBean>,
        firmName: String,
    ) {
        // A null or empty child list ends this branch of the recursion.
        if (list != null && list.isNotEmpty()) {
            for (s in list) {
                // A null type becomes -1, which never passes the type check. The recursion below
                // still runs for that node, so matching descendants of a skipped node are still
                // listed.
                val containsKey = judgeAccountType(s.type ?: -1)&&containsKey(s.firmName, s.userList?.firstOrNull()?.loginName, firmName)
                if (containsKey) {
                    val firm = TransferTargetCheckedBean(
                        s.firmName,
                        s.userList?.firstOrNull()?.loginName,
                        s.id
                    )
                    firms.add(firm)
                }
                setFirmListDataDFS(s.children, firms, firmName)
            }
        }
    }

    private fun judgeAccountType(accountType: Int): Boolean {
        // Only agent and installer accounts can be chosen.
        return accountType == AccountTypeEnum.AGENT.type || accountType == AccountTypeEnum.INSTALLER.type
    }

    private fun containsKey(firmName: String?, loginName: String?, text: String): Boolean {
        // Case-sensitive substring match on either name. An empty text matches any non-null name,
        // so a blank search lists every eligible firm. For example, "ab" matches "Fab Co" but not
        // "AB".
        return firmName?.contains(text) == true || loginName?.contains(text) == true
    }
}
