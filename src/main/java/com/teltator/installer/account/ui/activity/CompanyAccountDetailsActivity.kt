/*
 * Shows the details of one company account and offers a menu to delete it or to edit it. The start
 * intent supplies the data: "rel_id" drives the loading, and "child_account", "user_type" and
 * "login_name" shape the layout. The injected presenter is attached first in initData and detached
 * in onDestroy. On each onResume it asks the presenter for the firm info, the account counts and
 * the site info for "rel_id". The presenter answers through the show* callbacks, which fill the
 * views. Some results, such as phone, verify type and scene, are written back onto this activity's
 * own intent instead of into fields.
 */
package com.teltator.installer.account.ui.activity

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import com.teltator.installer.R
import com.teltator.installer.account.bean.AccountDetailMoreSelectionEnum
import com.teltator.installer.account.bean.SendCodeSceneEnum
import com.teltator.installer.account.contract.CompanyAccountDetailsContract
import com.teltator.installer.account.presenter.CompanyAccountDetailsPresenter
import com.teltator.installer.account.ui.fragment.DeleteUserNoteDialogFragment
import com.teltator.installer.data.network.resp.FirmBusinessResp
import com.teltator.installer.data.network.resp.HomeNumGetResp
import com.teltator.installer.data.network.resp.SiteInfoResp
import com.teltator.installer.databinding.ActivityAccountDetailsBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.utils.StatusBarUtil
import com.skydoves.powerspinner.IconSpinnerAdapter
import com.skydoves.powerspinner.IconSpinnerItem
import com.skydoves.powerspinner.PowerSpinnerView
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.commonui.view.ToastUtils
import javax.inject.Inject

class CompanyAccountDetailsActivity :
    Hilt_CompanyAccountDetailsActivity<ActivityAccountDetailsBinding>(R.layout.activity_account_details),
    CompanyAccountDetailsContract.View {
    /**
     * Used only between attachView in initData and detachView in onDestroy.
     */
    @Inject
    lateinit var presenter: CompanyAccountDetailsPresenter

    companion object {
        const val VERIFY_TYPE_EMAIL = 1//邮箱验证
        const val VERIFY_TYPE_PHONE = 2//手机验证
    }

    override fun getBinding(): ActivityAccountDetailsBinding {
        return ActivityAccountDetailsBinding.inflate(layoutInflater)
    }

    override fun initData() {
        presenter.attachView(this)
        viewBinding.toolbar.toolbarTitle.apply {
            text = resources.getString(R.string.Account_company_details)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
        viewBinding.toolbar.spinnerMore.apply {
            setSpinnerAdapter(IconSpinnerAdapter(this))
            val items = arrayListOf<IconSpinnerItem>()
            // Only a child account gets the delete entry; any other entry opens no flow here,
            // because the selection listener reacts only to the delete text.
            if (intent.getBooleanExtra(
                    "child_account",
                    false
                )
            ) {//只有该页面是我的子账户过来的，才展示删除
                items.add(
                    IconSpinnerItem(
                        resources.getString(R.string.string_delete),
                        gravity = Gravity.CENTER
                    )
                )
            } else {
                items.add(
                    IconSpinnerItem(
                        AccountDetailMoreSelectionEnum.EDIT.typeName,
                        gravity = Gravity.CENTER
                    )
                )
            }
            setItems(items)
            // Keeps the menu from replacing its label with the chosen item's text.
            disableChangeTextWhenNotified = true
            // A touch outside the open menu closes it.
            setOnSpinnerOutsideTouchListener { _, _ ->
                showOrDismiss()
            }
        }
        viewBinding.toolbar.spinnerMore.lifecycleOwner = this
        //代理
        viewBinding.accountItemAgent.leftIcon.setImageResource(R.mipmap.account_agent_image)
        viewBinding.accountItemAgent.leftText.text = resources.getString(R.string.string_distributor)
        //安装商
        viewBinding.accountItemInstaller.leftIcon.setImageResource(R.mipmap.account_installer_image)
        viewBinding.accountItemInstaller.leftText.text = resources.getString(R.string.string_installer)
        //家庭用户
        viewBinding.accountItemEndUser.leftIcon.setImageResource(R.mipmap.account_end_user_image)
        viewBinding.accountItemEndUser.leftText.text = resources.getString(R.string.string_homeuser)
        // Stays hidden here, and no code here shows it again, even after showSiteInfo fills its
        // numbers.
        viewBinding.linearSiteInfo.visibility = View.GONE
        // -1 means no type was passed, and then the whole account-area block is hidden; an
        // installer instead hides the dividers under the agent and installer rows.
        val accountType = intent.getIntExtra("user_type", -1)
        if (accountType == AccountTypeEnum.INSTALLER.type) {
            viewBinding.accountItemAgent.divider.visibility = View.GONE
            viewBinding.accountItemInstaller.divider.visibility = View.GONE
        } else if (accountType == -1) {
            viewBinding.linearAccountArea.visibility = View.GONE
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.toolbar.root)
        initEvent()
        initDemoAccount()
    }

    private fun initEvent() {
        viewBinding.toolbar.toolbar.setNavigationOnClickListener {
            finish()
        }
        viewBinding.toolbar.spinnerMore.setOnClickListener {
            //点击更多的图标
            (it as PowerSpinnerView).showOrDismiss()
        }
        intent.getStringExtra("user_id")
        // Matches by display text against the delete string, so the edit entry falls through
        // silently.
        viewBinding.toolbar.spinnerMore.setOnSpinnerItemSelectedListener<IconSpinnerItem> { _, _, _, newItem ->
            if (newItem.text.toString() == resources.getString(R.string.string_delete)) {
                // The scene travels on this activity's intent rather than as a fragment argument.
                intent.putExtra("scene", SendCodeSceneEnum.DEL_BUSINESS.typeName)
                DeleteUserNoteDialogFragment().show(supportFragmentManager, null)
            }
        }
    }

    private fun initDemoAccount() {
        // Demo users get no more menu at all, so neither delete nor edit is reachable.
        if (CLUserManager.isDemo) {
            viewBinding.toolbar.spinnerMore.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the data is reloaded after a child screen closes;
        // if "rel_id" is missing, nothing loads and the views keep their defaults.
        intent.getStringExtra("rel_id")?.apply {
            //获取该账户下的数量（安装商、家庭用户）绑定&未激活 已激活&未激活
            presenter.getFirmBusiness(this)
            presenter.getAccountNum(this)
            presenter.getSiteInfo(this)
        }
    }

    override fun showAccountNum(homeNumGetResp: HomeNumGetResp) {
        // Any null count shows as "0".
        viewBinding.accountItemAgent.rightText.text = homeNumGetResp.agent?.toString() ?: "0"
        viewBinding.accountItemInstaller.rightText.text = homeNumGetResp.installer?.toString() ?: "0"
        viewBinding.accountItemEndUser.rightText.text = homeNumGetResp.user?.toString() ?: "0"
    }

    override fun showFirmBusinessInfo(accountData: FirmBusinessResp) {
        viewBinding.textName.text = accountData.firmName
        viewBinding.textAccount.text = intent.getStringExtra("login_name") ?: ""
        // Any type other than installer, unknown values included, is shown as distributor.
        viewBinding.textAccountType.text = when (accountData.type) {
            AccountTypeEnum.INSTALLER.type -> resources.getString(R.string.string_installer)
            AccountTypeEnum.AGENT.type -> resources.getString(R.string.string_distributor)
            else -> resources.getString(R.string.string_distributor)
        }
        viewBinding.textShortName.text = accountData.firmShort ?: ""
        viewBinding.textContactPerson.text = accountData.relation ?: ""
        viewBinding.textTelephone.text = accountData.telphone ?: ""
        viewBinding.textCountryOrRegion.text = accountData.country
        viewBinding.textAddress.text = accountData.address ?: ""
        viewBinding.textEmail.text = accountData.email ?: ""
        // Stored on the intent, where it stays as long as this activity does, for whatever reads
        // it later.
        intent.putExtra("phone", accountData.contactUser?.phone)
        intent.putExtra(
            "verify_type", if (accountData.contactUser == null) {
                VERIFY_TYPE_EMAIL
            } else {
                accountData.contactUser?.verifyType
            }
        )
    }

    override fun showSiteInfo(siteInfoResp: SiteInfoResp) {
        viewBinding.textSiteNumber.text = siteInfoResp.siteCount.toString()
        viewBinding.textDeviceNumber.text = siteInfoResp.inverterCount.toString()
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // The error may arrive from a non-main thread, so the toast is posted to the UI thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this@CompanyAccountDetailsActivity, errorMsg)
        }
    }
}
