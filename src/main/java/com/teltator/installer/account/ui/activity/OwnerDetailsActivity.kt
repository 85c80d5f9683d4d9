/*
 * Shows an owner account's details. initData attaches this view to the injected presenter and
 * reads "user_id" from the launching intent. Each onResume asks the presenter for that user's
 * info, and the result comes back through showEndUserInfo, which fills the text fields and the
 * avatar. The same userId is passed to PlantUnderUserActivity when the site row is tapped. The
 * presenter is detached in onDestroy, and the site and commercial-site callbacks leave the screen
 * unchanged.
 */
package com.teltator.installer.account.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.teltator.installer.R
import com.teltator.installer.account.contract.EndUserAccountDetailsContract
import com.teltator.installer.account.presenter.EndUserAccountDetailsPresenter
import com.teltator.installer.data.SLRepository
import com.teltator.installer.data.network.resp.AccountInfoResp
import com.teltator.installer.data.network.resp.SiteInfoItem
import com.teltator.installer.data.network.resp.SiteInfoResp
import com.teltator.installer.databinding.ActivityEndUserAccountDetailsBinding
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.braritro.commonui.R as CommonUiR

@AndroidEntryPoint
class OwnerDetailsActivity :
    Hilt_OwnerDetailsActivity<ActivityEndUserAccountDetailsBinding>(R.layout.activity_end_user_account_details),
    EndUserAccountDetailsContract.View {

    @Inject
    lateinit var presenter: EndUserAccountDetailsPresenter

    @Inject
    lateinit var braritroRepository: SLRepository

    /**
     * Empty until initData runs; onResume, which follows it in the lifecycle, sends this value to
     * the presenter.
     */
    var userId = ""

    /**
     * Builds a plain text tab whose size is read in pixels from dp_16; index 0 gets the p1 theme
     * color and every other index gets the faded t1_50 color.
     */
    private fun getTabView(index: Int, text: String): View {
        val textView = TextView(this)
        textView.text = text
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        if (index == 0) {
            textView.setTextColor(resources.getColor(CommonUiR.color.color_cloud_theme_p1))
        } else {
            textView.setTextColor(resources.getColor(CommonUiR.color.color_cloud_theme_t1_50))
        }
        textView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return textView
    }

    private fun initEvent() {
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            onBackClick(this)
        }

        viewBinding.siteLayout.setOnClickListener {
            openPlantUnderUser(this)
        }
    }

    private fun setHeaderImg(
        headerImageCode: Int?, name: String, binding: ActivityEndUserAccountDetailsBinding
    ) {
        // A null tag becomes -1, which lies outside the valid range and so falls through to the
        // initial-letter branch.
        val code = headerImageCode ?: -1
        // Valid codes run from 1 to the icon count inclusive: with 8 icons this is 1 until 9, so
        // 1–8 pick an icon while 0, 9 or -1 show the initial.
        val imgCodeRange = 1 until (HeadIconUtils.getResoursIdSize() + 1)
        if (code in imgCodeRange) {
            binding.firstNameText.visibility = View.GONE
            val headIconId = HeadIconUtils.getResoursId(headerImageCode)
            GlideUtils.loadLocalImage(
                this,
                headIconId,
                CommonUiR.drawable.hs_ic_user_default,
                binding.ivHead
            )
        } else {
            binding.firstNameText.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(
                this,
                CommonUiR.drawable.hs_ic_user_default,
                CommonUiR.drawable.hs_ic_user_default,
                binding.ivHead
            )
            // Keeps only the first character, so "Alice" shows "A"; an empty name stays empty.
            binding.firstNameText.text = when {
                name.length > 1 -> name.subSequence(0, 1)
                else -> name
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initData() {
        presenter.attachView(this)
        // A missing extra falls back to "0", so the presenter is still called with a non-empty id.
        userId = intent.getStringExtra("user_id") ?: "0"
        viewBinding.topBar.toolbarTitle.apply {
            text = resources.getString(R.string.string_owner_information)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this);
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root);
        initEvent()
        initDemoAccount()
    }

    private fun initDemoAccount() {
    }


    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Fetching on every resume refreshes the details when the user returns from another
        // screen.
        presenter.getEndUserInfo(userId)
    }


    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showEndUserInfo(accountInfo: AccountInfoResp) {
        viewBinding.nameText.text = accountInfo.loginName
        viewBinding.emailText.text = accountInfo.email
        viewBinding.contactNumberText.text = accountInfo.contacterNumber ?: ""
        viewBinding.countryOrRegionText.text = accountInfo.country
        // A null or empty code shows nothing rather than a lone "+"; "86" becomes "+86".
        viewBinding.phoneAreaCodeText.text =
            if (accountInfo.phoneAreaCode.isNullOrEmpty()) {
                ""
            } else {
                "+${accountInfo.phoneAreaCode ?: ""}"
            }
        // The separator is hidden under the same condition, so it never appears beside an empty
        // area code.
        viewBinding.phoneAreaSeparator.visibility = if (accountInfo.phoneAreaCode.isNullOrEmpty()){
            View.GONE
        }else {
            View.VISIBLE
        }

        viewBinding.addressText.text = accountInfo.address
        setHeaderImg(
            accountInfo.userImageTag, accountInfo.loginName ?: "", viewBinding
        )

        // Writes the loaded values into this activity's own intent, replacing the "user_id" extra
        // with the id from the response.
        intent.putExtra("login_name", accountInfo.loginName)
        intent.putExtra("user_id", accountInfo.userId)
        intent.putExtra("email", accountInfo.email)

    }

    override fun showSiteInfo(siteInfoResp: SiteInfoResp) {

    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread without
        // touching views off the main thread.
        runOnUiThread { showErrorToast(this, errorMsg) }
    }

    override fun getBinding(): ActivityEndUserAccountDetailsBinding =
        ActivityEndUserAccountDetailsBinding.inflate(layoutInflater)


    /**
     * The helpers take the activity explicitly because companion members have no instance of their
     * own.
     */
    companion object {

        private fun onBackClick(activity: OwnerDetailsActivity) {
            activity.finish()
        }

        private fun openPlantUnderUser(activity: OwnerDetailsActivity) {
            val intent = Intent(activity, PlantUnderUserActivity::class.java)
            intent.putExtra("user_id", (activity).userId)
            activity.startActivity(intent)
            // Passing 0 for both animations switches off the transition into the next screen.
            activity.overridePendingTransition(0, 0)
        }

        private fun showErrorToast(activity: OwnerDetailsActivity, errorMsg: String) {
            ToastUtils.showErrorMsg(
                activity, errorMsg
            )
        }
    }

    override fun showCommercialSiteInfo(siteList: List<SiteInfoItem>) {

    }
}
