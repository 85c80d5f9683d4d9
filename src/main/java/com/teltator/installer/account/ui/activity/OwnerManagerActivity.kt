/*
 * Shows a paged, pull-to-refresh list of owner accounts and opens a details screen or a search
 * screen from it. The Hilt-injected presenter is attached in initData and detached in onDestroy.
 * It reports back through the IView callbacks at the end of the class. Each onResume triggers the
 * refresh handler set up in initView. That handler asks the presenter for the current page index
 * and appends the returned records to the list.
 */
package com.teltator.installer.account.ui.activity

import android.app.Activity
import android.content.Intent
import android.util.TypedValue
import android.view.View
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.account.presenter.AccountPresenter
import com.teltator.installer.core.base.IView
import com.teltator.installer.data.network.resp.UserPageItemResp
import com.teltator.installer.databinding.ActivityAccountBinding
import com.teltator.installer.databinding.ItemOwnerBinding
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * @Description 主用户界面
 */
@AndroidEntryPoint
class OwnerManagerActivity :
    Hilt_OwnerManagerActivity<ActivityAccountBinding>(R.layout.activity_account), IView {

    @Inject
    lateinit var presenter: AccountPresenter

    /**
     * Demo accounts get no top-bar right icon; other accounts keep whatever the layout shows.
     */
    private fun initDemoAccount() {
        if (CLUserManager.isDemo) {
            viewBinding.topBar.rightIcon.visibility = View.GONE
        }
    }

    private fun initEvent() {
        viewBinding.topBar.toolbar.setNavigationOnClickListener(
           View.OnClickListener {
               finish()
           }
        )
        viewBinding.searchDeviceCards.setOnClickListener(
           View.OnClickListener {
               startActivity(Intent(this@OwnerManagerActivity, OwnerSearchActivity::class.java))
               if (this@OwnerManagerActivity is Activity){
                   overridePendingTransition(0, 0)
               }
           }
       )
    }

    /**
     * A null headType becomes -1, so it fails the range check and takes the fallback branch.
     */
    private fun setHeaderImg(headType: Int?, name: String?, binding: ItemOwnerBinding) {
        // Only tags from 1 to the icon count map to a bundled avatar. For example, 0 shows the
        // default icon plus the name's first letter.
        if ((headType ?: -1) in 1..HeadIconUtils.getResoursIdSize()) {
            //有头像
            binding.textFirstNameVerifytype.visibility = View.GONE
            GlideUtils.loadLocalImage(
                this,
                HeadIconUtils.getResoursId(headType),
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                binding.ivHeadVerifytype
            )
        } else {
            binding.textFirstNameVerifytype.visibility = View.VISIBLE
            //无头像
            GlideUtils.loadLocalImage(
                this,
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                binding.ivHeadVerifytype
            )
            // "Anna" shows "A"; a null or empty name shows an empty string instead of throwing.
            binding.textFirstNameVerifytype.text = name?.firstOrNull()?.toString() ?: ""
        }
    }

    override fun initData() {
        // Attached before initView's refresh handler or onResume can call the presenter.
        presenter.attachView(this)
        viewBinding.topBar.toolbarTitle.run {
            text = resources.getString(R.string.string_owner_management)
            // The dimension is already in pixels, so the PX unit keeps it from being scaled a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
        }
    }


    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        viewBinding.rvEndUserList.linear().divider(R.drawable.divider_horizontal).setup {
            addType<UserPageItemResp>(R.layout.item_owner)
            onClick(R.id.linear_owner) {
                val intent = Intent(
                    this@OwnerManagerActivity,
                    OwnerDetailsActivity::class.java
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // modelPosition indexes the list's model data, so the clicked row maps to its own
                // UserPageItemResp.
                val data = getModel<UserPageItemResp>(modelPosition)
                intent.putExtra("login_name", data.loginName)
                intent.putExtra("user_id", data.userId)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            onBind {
                getBinding<ItemOwnerBinding>().run {
                    val data = getModel<UserPageItemResp>()
                    textNameVerifytype.text = data.loginName
                    setHeaderImg(data.userImageTag, data.loginName, this)
                    // Both rows are reset to visible first because bound views are reused; a row
                    // hidden for one item would otherwise stay hidden for the next.
                    clPhone.visibility = View.VISIBLE
                    clEmail.visibility = View.VISIBLE
                    // 1 shows only the email row, 2 shows only the phone row, and any other value,
                    // null included, shows both.
                    when (data.verifyType) {
                        1 -> {
                            //邮箱校验后只展示邮箱
                            clPhone.visibility = View.GONE
                        }
                        2 -> {//手机号校验后只展示手机号
                            clEmail.visibility = View.GONE
                        }
                    }
                    //手机号赋值
                    textPhoneVerifytype.text = data.phone
                    //邮箱赋值
                    textEmailVerifytype.text = data.email
                }

            }
        }
        viewBinding.refreshLayout.onRefresh {
            presenter.getUserPage(index) {
                // More pages load while current is below pages. For example, current 2 of 3 allows
                // another load, while null for both gives 0 < 0 and stops paging.
                addData(it.records) { (it.current ?: 0) < (it.pages ?: 0) }
                finish()
            }
            // Closes the refresh indicator after a 5000 ms delay, whether or not the request has
            // answered.
            finishRefresh(5000)
        }
        initEvent()
        initDemoAccount()
        // When the ODM switch is on, the search hint asks for a user name or email.
        if (AppConfigSwitchManager.getOdmConfigEnable()) {
            viewBinding.searchDeviceCards.hint =
                resources.getString(com.braritro.commonui.R.string.string_master_enter_user_name_or_email)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The account type is stored in this activity's own intent extras, so it can later be read
        // back from the intent.
        presenter.getAccountType { intent.putExtra("account_type", it) }
        //获取用户的默认权限数
        presenter.getFirmBusinessTree {
        }
        // Runs the onRefresh handler above, so the list reloads every time the screen returns to
        // the foreground.
        viewBinding.refreshLayout.autoRefresh()
    }

    override fun getBinding(): ActivityAccountBinding {
        return ActivityAccountBinding.inflate(layoutInflater)
    }

    override fun showError(errorMsg: String) {
        // Posting to the UI thread lets the presenter report errors from any thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }

    override fun hideLoading() {
        dismissLoading()
    }
}
