/*
 * Shows the account and security screen, with the title, the current IDC tag and the user's name,
 * email and phone. It reads those values from one of three user managers, picked by the app
 * business type. Clicks on each row go through onClick. Demo accounts get a failure toast, rapid
 * repeat taps are dropped by ClickUtils, and anything else opens a route or an activity. The email
 * and phone editors are started for a result, and any return from them calls the presenter's
 * showUser so the rows are read again. The presenter is created in initDataBeforeView and has to
 * exist before either refresh path runs.
 */
package com.braritro.commonbusinesslib.settings.setting.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.baselib.user.manager.LocalDomainManager
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.RequestConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.installer.InstallUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityMeshAccountsSecurityBinding
import com.braritro.commonbusinesslib.mine.ui.activity.HsEditEmailActivity
import com.braritro.commonbusinesslib.mine.ui.activity.startChangePasswordActivity
import com.braritro.commonbusinesslib.phonenum.ChangePhoneNumActivity
import com.braritro.commonbusinesslib.phonenum.CHANGE_PHONE_USERID
import com.braritro.commonbusinesslib.phonenum.CHANGE_PHONE_VERIFY_TYPE_ARRAY
import com.braritro.commonbusinesslib.phonenum.CHANGE_PHONE_ZONE_CODE
import com.braritro.commonbusinesslib.settings.setting.activity.interfaces.IMeshAccountSecurityView
import com.braritro.commonbusinesslib.settings.setting.presenter.MeshAccountSecurityPresenter

/**
 * @ClassName: MeshAccountSecurityActivity
 * @Description: 账户与安全页面
 */
class MeshAccountSecurityActivity : BaseWindowInsetActivity<ActivityMeshAccountsSecurityBinding>
    (R.layout.activity_mesh_accounts_security), View.OnClickListener, IMeshAccountSecurityView {

    /**
     * Being lateinit, reading this before initDataBeforeView assigns it throws
     * UninitializedPropertyAccessException, so requestDataAfterInitDataAfterView and
     * onActivityResult both rely on that assignment having happened.
     */
    private lateinit var mPresenter: MeshAccountSecurityPresenter

    companion object {
        const val MINE_USER_NAME = "MINE_USER_NAME";
        const val MINE_USER_EMAIL = "MINE_USER_EMAIL";
        const val MINE_USER_TEL = "MINE_USER_TEL";
    }

    override fun getBinding(): ActivityMeshAccountsSecurityBinding {
        return ActivityMeshAccountsSecurityBinding.inflate(layoutInflater);
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    /**
     * The activity itself is the one click listener for the back button and all five rows, and
     * onClick tells them apart by which view was tapped.
     */
    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.text =
            resources.getString(com.braritro.commonui.R.string.string_mine_accounts_and_security)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)

        //设置当前IDC
        val tagName = LocalDomainManager.getCurrentIdcTagName()
        viewBinding.idc.text = tagName

        viewBinding.mineUsername.setOnClickListener(this)
        viewBinding.mineEmail.setOnClickListener(this)
        viewBinding.mineTel.setOnClickListener(this)
        viewBinding.changePassword.setOnClickListener(this)
        viewBinding.deleteAccount.setOnClickListener(this)

        // Because the row is GONE for installer apps, the deleteAccount branch of onClick cannot
        // be reached there.
        if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            //安装商隐藏删除账户
            viewBinding.deleteAccount.visibility = View.GONE
        }
    }

    override fun initDataBeforeView() {
        mPresenter = MeshAccountSecurityPresenter(this)
    }

    override fun requestDataAfterInitDataAfterView() {
        mPresenter.showUser()
    }

    /**
     * Calls showUser for every request and result code, so coming back from the email or phone
     * editor reloads the rows, even after a cancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.showUser()
    }

    /**
     * View does not override equals, so each branch matches only the exact bound view instance. A
     * null view matches no branch and nothing happens.
     */
    override fun onClick(view: View?) {
        when (view) {
            viewBinding.titleBar.ivTitleBarBack -> finish()
            viewBinding.mineUsername -> {
                // Every row checks demo mode first and the double-click guard second, so a demo
                // tap always shows the toast even when it comes in quick succession.
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                } else {
                    if (ClickUtils.isDoubleClick())
                        return
                    val build = ARouter.getInstance().build("/solaxhomestorage/mine/HsEditAccountActivity")
                    build.navigation()
                }
            }
            viewBinding.mineEmail -> {
                // The demo and double-click branches return from onClick, so email only gets a
                // value through the else branch. In the installer case it may stay null, because
                // there is no empty-string fallback, and putExtra then stores a null String.
                val email = if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                } else if (ClickUtils.isDoubleClick()) {
                    return
                } else {
                    if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                        CLUserManager.getUser()?.email ?: ""
                    } else if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
                        InstallUserManager.getInstallUser()?.email
                    } else {
                        HSLocalUserManager.getV5User()?.email ?: ""
                    }
                }
                val intent = Intent(this, HsEditEmailActivity::class.java)
                intent.putExtra(HsEditEmailActivity.MINE_EDIT_EMAIL, email)
                startActivityForResult(intent, RequestConstant.REQUEST_UPDATE_EMAIL)
            }
            viewBinding.mineTel -> {
                // Power apps read from CLUserManager. Every other type, the installer included,
                // reads from HSLocalUserManager.getV5User, and a missing user leaves all three
                // values null.
                var zoneCode: String? = null;
                var verifyTypes: IntArray? = null;
                var userId: String? = null;
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                } else if (ClickUtils.isDoubleClick()) {
                    return
                }
                if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
                    val user = CLUserManager.getUser()
                    zoneCode = user?.zoneCode;
                    verifyTypes = user?.verifyTypes?.toIntArray();
                    userId = user?.userId;
                } else {
                    val v5User = HSLocalUserManager.getV5User()
                    zoneCode = v5User?.zoneCode;
                    verifyTypes = v5User?.verifyTypes?.toIntArray();
                    userId = v5User?.userId;
                }
                val intent = Intent(this, ChangePhoneNumActivity::class.java)
                // Only the zone code is defaulted to an empty string. The verify-type array and
                // the user id can be passed as null extras.
                intent.putExtra(CHANGE_PHONE_ZONE_CODE, zoneCode ?: "")
                intent.putExtra(CHANGE_PHONE_VERIFY_TYPE_ARRAY, verifyTypes)
                intent.putExtra(CHANGE_PHONE_USERID, userId)
                startActivityForResult(intent, RequestConstant.REQUEST_UPDATE_PHONE)
            }
            viewBinding.deleteAccount -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                } else {
                    if (ClickUtils.isDoubleClick())
                        return
                    ARouter.getInstance().build("/solaxhomestorage/mine/HsAccountCancellationActivity")
                        .navigation();
                }
            }
            viewBinding.changePassword -> {
                if (CLUserManager.isDemo) {
                    showToastFailure(getString(com.braritro.commonui.R.string.string_toast_is_demo))
                    return
                } else if (ClickUtils.isDoubleClick()) {
                    return
                }
                startChangePasswordActivity(this)
            }
        }
    }

    /**
     * Power and the remaining app types show "--" for any missing field. The installer branch
     * assigns the nullable values directly, so a missing installer user or field leaves that
     * TextView blank.
     */
    override fun showUser() {
        if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_POWER_APP) {
            val user = CLUserManager.getUser()
            viewBinding.mineUsername.text = user?.username ?: "--"
            viewBinding.mineEmail.text = user?.email ?: "--"
            viewBinding.mineTel.text = user?.phone ?: "--"
        } else if (AppTypeManager.getAppBusinessTye() == MasterBusinessType.TYPE_INSTALLER_APP) {
            val installUser = InstallUserManager.getInstallUser()
            viewBinding.mineUsername.text = installUser?.loginName
            viewBinding.mineEmail.text = installUser?.email
            viewBinding.mineTel.text = installUser?.contacterNumber
            installUser?.loginName
        } else {
            val v5User = HSLocalUserManager.getV5User()
            viewBinding.mineUsername.text = v5User?.loginName ?: "--"
            viewBinding.mineEmail.text = v5User?.email ?: "--"
            viewBinding.mineTel.text = v5User?.phone ?: "--"
        }
    }
}
