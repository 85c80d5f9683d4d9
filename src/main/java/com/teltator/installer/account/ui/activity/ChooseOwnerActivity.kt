/*
 * Lets the user find an owner account by typed email, have the presenter check it, and return the
 * chosen owner through the "select_owner" LiveEventBus channel before closing. Typing resets any
 * earlier choice. Submit or the keyboard search action calls presenter.checkEmail, and
 * checkEmailSuccess either posts right away (zero or one match) or shows an account row whose
 * bottom dialog fills owner, which a second submit then posts. The owner, ownerList and
 * accountBottomDialog fields carry that state between callbacks. initData attaches the presenter
 * and registers the result launcher, and onDestroy undoes both.
 */
package com.teltator.installer.account.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.alibaba.android.arouter.facade.annotation.Route
import com.teltator.installer.R
import com.teltator.installer.account.bean.TransferTargetCheckedBean
import com.teltator.installer.account.contract.ChooseAccountContract
import com.teltator.installer.account.presenter.ChooseAccountPresenter
import com.teltator.installer.account.ui.fragment.OwnerAccountBottomDialog
import com.teltator.installer.data.network.resp.ChildrenInfo
import com.teltator.installer.data.network.resp.FirmBusinessTreeResp
import com.teltator.installer.data.network.resp.TransferEndUserResp
import com.teltator.installer.data.network.resp.UserVO
import com.teltator.installer.databinding.ActivityChooseOwnerBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.site.ui.activity.UserAccountActivity
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.data.user.bean.SelectOwnerBean
import com.braritro.commonui.view.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/installer/ChooseOwnerActivity")
class ChooseOwnerActivity : Hilt_ChooseOwnerActivity<ActivityChooseOwnerBinding>(R.layout.activity_choose_owner) ,ChooseAccountContract.View{

    @Inject
    lateinit var presenter: ChooseAccountPresenter

    /**
     * Created on the first tap of the account row and reused afterwards; it is built with the
     * ownerList reference held at that moment and is never recreated here.
     */
    private var accountBottomDialog: OwnerAccountBottomDialog? = null
    /**
     * The account that submit will post; it is null until a search or a dialog pick sets it, and
     * it is reset on every text edit or clear.
     */
    private var owner: UserVO? = null
    /**
     * Cleared and refilled by each successful lookup that returns accounts.
     */
    private var ownerList: ArrayList<UserVO>? = arrayListOf()

    /**
     * Case-sensitive substring match in which a null name never matches; for example key "Acme"
     * matches firmName "Acme Ltd" but "acme" does not, and an empty key matches any non-null name.
     */
    private fun containsKey(firmName: String?, loginName: String?, key: String): Boolean {
        return (firmName?.contains(key) == true) || (loginName?.contains(key) == true)
    }

    override fun getBinding(): ActivityChooseOwnerBinding = ActivityChooseOwnerBinding.inflate(layoutInflater)

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * registerForActivityResult has to run before the activity reaches STARTED, so the launcher is
     * set up here and not on first click.
     */
    override fun initData() {
        presenter.attachView(this)
        registerForActivityResultInActivity()
    }

    /**
     * Posts to the UI thread so it can be called from any thread; showTransferResult also sends
     * its success text through here.
     */
    override fun showError(errorMsg: String) {
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.clTitle)
        viewBinding.ivBack.setOnClickListener {
            finish()
        }

        initEvent()
    }

    private fun initEvent() {
        val searchInput = viewBinding.etSearch.text

        viewBinding.btnSubmit.setOnClickListener {
            // A hidden account row means no lookup has shown results yet, so submit starts one; a
            // visible row means submit posts the picked owner.
            if (viewBinding.clMutiAccount.visibility == View.GONE) {
                presenter.checkEmail(searchInput.toString())
            } else {
                LiveEventBus.get("select_owner", SelectOwnerBean::class.java).post(
                    SelectOwnerBean(userId = owner?.id, loginName = owner?.userName)
                )
                finish()
            }

            // Runs right after the branch above, so after a fresh lookup request the button stays
            // disabled until an account name is shown in the row.
            updateButtonStatus(!viewBinding.tvMutiAccount.text.isNullOrEmpty())
        }

        // Clearing the text also fires the watcher below; the explicit resets keep the row and the
        // owner empty either way.
        viewBinding.ivClearSearch.setOnClickListener {
            viewBinding.etSearch.text.clear()
            viewBinding.clMutiAccount.visibility = View.GONE
            viewBinding.clMutiAccountTitle.visibility = View.GONE
            owner = null
            viewBinding.tvMutiAccount.setText("")
            updateButtonStatus(false)
        }

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // afterTextChanged runs next and overrides this, so whitespace-only input such as "  "
            // ends with the button disabled.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    updateButtonStatus(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Edited text needs a new lookup, so the account list and any picked owner are reset.
                viewBinding.clMutiAccount.visibility = View.GONE
                viewBinding.clMutiAccountTitle.visibility = View.GONE
                owner = null
                viewBinding.tvMutiAccount.setText("")
                updateButtonStatus(viewBinding.etSearch.text.trim().isNotEmpty())
                viewBinding.ivClearSearch.visibility =
                    if (viewBinding.etSearch.text.trim().isNotEmpty()) View.VISIBLE else View.GONE
            }
        })
        // Returning false lets the default editor-action handling go on after the lookup starts.
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                presenter.checkEmail(viewBinding.etSearch.text.toString())
            }
            return@setOnEditorActionListener false
        }

        viewBinding.clMutiAccount.setOnClickListener {
            toShowEndUserNameList()
        }

        // If UserAccountActivity returns RESULT_OK, the launcher callback closes this page as
        // well.
        viewBinding.tvSelectFromOwnerAccount.setOnClickListener {
            startForClosePageResult.launch(Intent(this, UserAccountActivity::class.java))
        }

        viewBinding.ivTips.setOnClickListener {
            ToastUtils.showMsgNoIcon(this, resources.getString(R.string.string_owner_account_search_tips))
        }
    }

    /**
     * Only the AGENT and INSTALLER types qualify; callers map a null type to -1 before asking.
     */
    private fun judgeAccountType(accountType: Int): Boolean {
        return accountType == AccountTypeEnum.AGENT.type || accountType == AccountTypeEnum.INSTALLER.type
    }

    /**
     * Pre-order depth-first walk that adds each node before recursing into its children, so
     * results follow tree order; each node is matched on its firm name and only the first user's
     * loginName.
     */
    private fun setFirmListDataDFS(children: List<ChildrenInfo>?, targets: ArrayList<TransferTargetCheckedBean>, searchContent: String) {
        children?.forEach {
            if (judgeAccountType(it.type ?: -1) && containsKey(it.firmName, it.userList?.firstOrNull()?.loginName, searchContent)) {
                targets.add(TransferTargetCheckedBean(it.firmName, it.userList?.firstOrNull()?.loginName, it.id))
            }
            setFirmListDataDFS(it.children, targets, searchContent)
        }
    }

    /**
     * The root is matched against query as given, while descendants get query.trim(); for example
     * " Acme" matches a child named "Acme Co" but not a root with that name.
     */
    override fun getAllFirms(firmData: FirmBusinessTreeResp, query: String): ArrayList<TransferTargetCheckedBean> {
        val targets: ArrayList<TransferTargetCheckedBean> = arrayListOf()
        if (judgeAccountType(firmData.type) && containsKey(firmData.firmName, firmData.userList?.firstOrNull()?.loginName, query)) {
            targets.add(TransferTargetCheckedBean(firmData.firmName, firmData.userList?.firstOrNull()?.loginName, firmData.id))
        }

        setFirmListDataDFS(firmData.children, targets, query.trim())
        return targets
    }

    /**
     * The error text replaces the tips line until a later successful check hides it.
     */
    override fun checkEmailFailure(errorMessage: String) {
        viewBinding.tvEmailFormatError.text = errorMessage
        viewBinding.tvEmailFormatError.visibility = View.VISIBLE
        viewBinding.tvEmailTips.visibility = View.GONE
    }

    /**
     * No match posts the typed text as a new owner with no id and closes, one match posts that
     * account and closes, and two or more show the account row with submit disabled until the user
     * picks one.
     */
    override fun checkEmailSuccess(accountList: List<UserVO>) {
        super.checkEmailSuccess(accountList)
        updateButtonStatus(false)
        viewBinding.tvEmailTips.visibility = View.GONE
        viewBinding.tvEmailFormatError.visibility = View.GONE
        if (accountList.isEmpty()) {
            // Built from the untrimmed field text, so any surrounding spaces are kept in the
            // posted login name.
            owner = UserVO(null, viewBinding.etSearch.text.toString(), 0)
            LiveEventBus.get("select_owner", SelectOwnerBean::class.java).post(
                SelectOwnerBean(userId = owner?.id, loginName = owner?.userName)
            )
            finish()
        } else {
            viewBinding.clMutiAccountTitle.visibility = View.VISIBLE
            viewBinding.clMutiAccount.visibility = View.VISIBLE

            ownerList?.clear()
            ownerList?.addAll(accountList)
            if(accountList.size==1){
                owner = accountList[0]
                LiveEventBus.get("select_owner", SelectOwnerBean::class.java).post(
                    SelectOwnerBean(userId = owner?.id, loginName = owner?.userName)
                )
                finish()
            }
        }
    }

    private fun toShowEndUserNameList() {
        if (accountBottomDialog == null) {
            accountBottomDialog = OwnerAccountBottomDialog.newInstance(
                resources.getString(R.string.string_owner_account),
                ownerList ?: arrayListOf()
            )
            // A pick shows the name, stores it as owner and re-enables submit, which then takes
            // the posting branch because the row is visible.
            accountBottomDialog?.setSelectFunction {
                viewBinding.tvMutiAccount.text = it.userName
                owner = it
                updateButtonStatus(!viewBinding.tvMutiAccount.text.isNullOrEmpty())
            }
        }
        accountBottomDialog?.show(supportFragmentManager)
    }

    /**
     * Counts flags; if all succeed the plain success text is shown, otherwise the failure template
     * gets total, success and failure counts, e.g. three results with two true give format(3, 2,
     * 1). An empty list counts as full success since 0 equals 0.
     */
    override fun showTransferResult(results: List<TransferEndUserResp>) {
        val totalNum = results.size
        var successNum = 0
        var failureNum = 0
        for (result in results) {
            if (result.flag) {
                successNum++
            } else {
                failureNum++
            }
        }

        val resultMsg = if (successNum == totalNum) {
            resources.getString(R.string.Toast_success)
        } else {
            resources.getString(R.string.Toast_transfer_failure).format(totalNum, successNum, failureNum)
        }
        showError(resultMsg)

        val intent = Intent(this, CompanyAccountDetailsActivity::class.java)
        // CLEAR_TOP closes any activities above an existing CompanyAccountDetailsActivity in the
        // task, and the rel_id and login_name extras this page was opened with are forwarded to
        // it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("rel_id", getIntent().getStringExtra("rel_id"))
        intent.putExtra("login_name", getIntent().getStringExtra("login_name"))
        startActivity(intent)
        // Zero animation resources turn off the transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        unRegisterForActivityResultInActivity()
    }

    /**
     * Enabled state and background are always set together so the button's look matches whether it
     * can be tapped.
     */
    fun updateButtonStatus(status: Boolean) {
        viewBinding.btnSubmit.isEnabled = status
        viewBinding.btnSubmit.background = resources.getDrawable(
            if (status) {
                R.drawable.shape_solid_f1_c6
            } else {
                R.drawable.shape_solid_p2_c6
            }
        )
    }

    /**
     * Assigned in initData; any click that launches it relies on that having run first.
     */
    private lateinit var startForClosePageResult: ActivityResultLauncher<Intent>

    // 在 Activity 中注册 ActivityResult，目标页返回 RESULT_OK 时关闭当前页
    private fun registerForActivityResultInActivity() {
        startForClosePageResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                finish()
            }
        }
    }

    // 反注册方法
    private fun unRegisterForActivityResultInActivity() {
        startForClosePageResult.unregister()
    }
}
