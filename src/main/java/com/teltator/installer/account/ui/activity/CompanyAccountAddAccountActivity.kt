/*
 * Collects the details for a new company account, checks them locally and hands an AddFirmReq to
 * the injected presenter. initData attaches this activity as the presenter's view and registers
 * two result launchers. initView's click listeners use those launchers to pick a country and an
 * account type, so the launchers must be registered before any click. The picked values are kept
 * in the country text view and the accountType field. The save listener reads every input, runs
 * the checks in a fixed order and stops at the first failure with an error toast; the presenter
 * answers through showLoading, hideLoading, showError and back.
 */
package com.teltator.installer.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.teltator.installer.R
import com.teltator.installer.account.contract.CompanyAccountAddAccountContract
import com.teltator.installer.account.presenter.CompanyAccountAddAccountPresenter
import com.teltator.installer.data.network.req.AddFirmReq
import com.teltator.installer.databinding.ActivityAddAccountBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.site.ui.activity.GetCountryListActivity
import com.teltator.installer.utils.MD5Utils
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.utils.ValidationUtils
import com.braritro.common.MatchUtils
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompanyAccountAddAccountActivity : Hilt_CompanyAccountAddAccountActivity<ActivityAddAccountBinding>(R.layout.activity_add_account),
    CompanyAccountAddAccountContract.View {


    // 国家列表
    private lateinit var countryListRegister: ActivityResultLauncher<Intent>


    // 账户列表
    private lateinit var accountTypeListRegister: ActivityResultLauncher<Intent>

    @Inject
    lateinit var presenter: CompanyAccountAddAccountPresenter
    /**
     * -1 means no type has been picked yet. It becomes null if the picker returns RESULT_OK with
     * no Intent; null passes the -1 check and is sent as the installer type.
     */
    private var accountType: Int? = -1 //初始为-1, 没有选择状态


    override fun getBinding(): ActivityAddAccountBinding {
        return ActivityAddAccountBinding.inflate(layoutInflater)
    }

    override fun initData() {
        presenter.attachView(this)
        with(viewBinding.topBar.titleView) {
            text = getString(R.string.string_create_account)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }

        countryListRegister =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The ABN row is shown only when the returned name is exactly "AUSTRALIA",
                    // case-sensitive. Any other name, or a missing extra, hides it, and the save
                    // checks then skip the ABN.
                    val selectedCountryName = data?.getStringExtra("selected_country_en_name")
                    viewBinding.countryOrRegionText.text = selectedCountryName
                    if (selectedCountryName == "AUSTRALIA"){
                        viewBinding.abnLayout.isVisible = true
                    } else {
                        viewBinding.abnLayout.isVisible = false
                    }
                }
            }

        accountTypeListRegister =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // The value read here is the account type, with 3 if the extra is missing.
                    // Only AGENT.type is labelled as distributor; every other value, null
                    // included, is labelled as installer.
                    val selectedCountryName = data?.getIntExtra("selected_account_type", 3)
                    accountType = selectedCountryName
                    when(selectedCountryName){
                        AccountTypeEnum.AGENT.type -> viewBinding.accountTypeSelection.text =
                            resources.getString(R.string.string_distributor)

                        else -> viewBinding.accountTypeSelection.text =
                            resources.getString(R.string.string_installer)
                    }
                }
            }

    }



    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)

        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewBinding.countryOrRegionLayout.setOnClickListener {
            // The empty transitions make the picker open and close without animation.
            countryListRegister.launch(Intent(this, GetCountryListActivity::class.java))
            // 禁用切换动画
            overridePendingTransition(0, 0)
        }
        viewBinding.accountTypeLayout.setOnClickListener {
            accountTypeListRegister.launch(Intent(this, GetAccountTypeActivity::class.java))
            // 禁用切换动画
            overridePendingTransition(0, 0)

        }

        viewBinding.saveButton.setOnClickListener {
            val account = viewBinding.accountInput.text.toString().trim()
            val pwd = viewBinding.passwordInput.text.toString()
            val confirmPwd = viewBinding.confirmPasswordInput.text.toString()
            val businessName = viewBinding.companyNameInput.text.toString().trim()
            val email = viewBinding.emailInput.text.toString().trim()
            val countryOrRegion = viewBinding.countryOrRegionText.text.toString().trim()
            val shortName = viewBinding.shortNameInput.text.toString().trim()
            val contactPerson = viewBinding.contactPersonInput.text.toString().trim()
            val telephone = viewBinding.telephoneInput.text.toString().trim()
            val address = viewBinding.addressInput.text.toString().trim()
            val abnNumber = viewBinding.abnInput.text.toString().trim()

            // The branches are tested top to bottom, so only the first failing check is shown; a
            // blank account is reported even if every other field is also wrong.
            when {
                account.isBlank() -> {
                    showError(resources.getString(R.string.Error_incorrectAccountInput))
                }

                // The password and its confirmation go to the check untrimmed, with the bounds 6
                // and 20.
                !ValidationUtils.isSamePasswordValidation(pwd, confirmPwd, 6, 20) -> {
                    showError(resources.getString(R.string.Error_incorrectPwdInput))
                }

                !MatchUtils.isEmail(email) -> {
                    showError(resources.getString(R.string.Toast_format_email))
                }

                // Short name, contact person, telephone and address are not checked and may be
                // sent blank.
                accountType == -1 || businessName.isBlank() || countryOrRegion.isBlank() -> {
                    showError(resources.getString(R.string.Toast_input_must))
                }
                // ABN输入验证
                 viewBinding.abnLayout.isVisible &&
                           (abnNumber.isNullOrEmpty() ||
                                   abnNumber.length < 11) -> {

                         showError(resources.getString(com.braritro.commonui.R.string.string_master_the_abn_format_is_wrong))
                     }


                else -> {
                    // 只在快速检查通过后进行哈希计算和网络请求
                    val p = MD5Utils.digest(pwd)
                    val confirmP = MD5Utils.digest(pwd)


                    // The arguments are positional and must stay in the AddFirmReq constructor's
                    // order. accountType is null here only in the no-Intent case described at its
                    // field.
                    val addFirmReq = AddFirmReq(
                        account,
                        p,
                        confirmP,
                        accountType ?: AccountTypeEnum.INSTALLER.type,
                        businessName,
                        email,
                        countryOrRegion,
                        shortName,
                        contactPerson,
                        telephone,
                        address,
                        abnNumber
                    )
                    // From here the presenter owns the request and reports back through the View
                    // callbacks below.
                    presenter.addFirm(addFirmReq)
                }
            }
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching stops the presenter from calling back into an activity that is being
        // destroyed.
        presenter.detachView()
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * runOnUiThread lets the presenter report errors from any thread, and the save checks reuse
     * this method.
     */
    override fun showError(errorMsg: String) {
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    /**
     * Called when the account has been added. The success toast is posted to the UI thread, while
     * finish runs at once on the calling thread.
     */
    override fun back() {
        runOnUiThread {
            ToastUtils.showSucceedMsg(
                this,
                resources.getString(R.string.Toast_add_success)
            )
        }
        finish()
    }

}
