/*
 * Presents the superior dealer change screen. It sets the toolbar title and a fixed permission
 * icon, lets the toolbar's navigation button close the screen, and closes itself when the injected
 * user account presenter reports a successful super admin update. The presenter is attached as
 * this view in initData and detached in onDestroy, so its callbacks reach the screen only between
 * those two points.
 */
package com.teltator.installer.main.ui.activity

import android.util.TypedValue
import com.teltator.installer.R
import com.teltator.installer.databinding.ActivitySuperiorDealerChangeBinding
import com.teltator.installer.site.contract.UserAccountContract
import com.teltator.installer.site.presenter.UserAccountPresenter
import com.teltator.installer.utils.StatusBarUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SuperiorDealerChangeActivity :
    Hilt_SuperiorDealerChangeActivity<ActivitySuperiorDealerChangeBinding>(R.layout.activity_superior_dealer_change),
    UserAccountContract.View {

    @Inject
    lateinit var presenter: UserAccountPresenter

//region UI Initialization

    override fun initData() {
        // Attaching first lets presenter callbacks such as updateSuperAdminSuccess reach this
        // screen.
        presenter.attachView(this)
        val toolbarTitle = viewBinding.toolbar.titleView
        toolbarTitle.text = resources.getString(R.string.string_superior_dealer)
        // The size is given in raw pixels taken from the dimension resource, so the 16dp value is
        // already scaled for screen density.
        toolbarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_16)
        )
        viewBinding.ivSitePermission.setImageResource(com.braritro.commonbusinesslib.R.drawable.icon_aram_unable)
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.root)
        viewBinding.toolbar.toolbar.setNavigationOnClickListener { finish() }
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching releases the view, so the presenter no longer calls into a destroyed activity.
        presenter.detachView()
    }

//endregion

    fun updateButtonStatus(isEnable: Boolean) {
        // The enabled and disabled states each get their own solid background, so the button's
        // look matches whether it accepts taps.
        viewBinding.btnSubmit.isEnabled = isEnable
        viewBinding.btnSubmit.background =
            if (isEnable) resources.getDrawable(R.drawable.shape_solid_f1_c6) else
                resources.getDrawable(R.drawable.shape_solid_p2_c6)
    }

    override fun updateSuperAdminSuccess() {
        super.updateSuperAdminSuccess()
        finish()
    }

    override fun getBinding(): ActivitySuperiorDealerChangeBinding {
        return ActivitySuperiorDealerChangeBinding.inflate(layoutInflater)
    }

//region 点击事件
    fun initEvent() {
        viewBinding.btnSubmit.setOnClickListener { }
    }
//endregion

    override fun hideLoading() {
    }

    override fun showError(errorMsg: String) {

    }

    override fun showLoading() {
    }

    companion object {
        const val SUPERIOR_DEALER_CHANGE_VALUE = "SUPERIOR_DEALER_CHANGE_VALUE"
    }
}
