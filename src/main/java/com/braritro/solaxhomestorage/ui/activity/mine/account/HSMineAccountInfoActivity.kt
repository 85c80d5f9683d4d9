/*
 * Shows the signed-in user's profile and lets them change the head icon, name, address and region,
 * or log out. Setup wires the row clicks and a LiveEventBus observer, and the presenter is asked
 * to load the user once the view is ready. Each edit screen is opened for a result, and every
 * return triggers a refresh through the presenter. showUser reads the local user store into mUser
 * and lastIcon, which the icon dialog and setHeadImg then read.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.baselib.user.enu.MasterBusinessType
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.base.ui.dialog.UserIconDialog
import com.braritro.common.base.ui.dialog.adapter.IconItemAdapter
import com.braritro.common.base.ui.dialog.basedialog.BaseBottomDialogWithFootFragment
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.manager.user.hs.bean.LoginTransferResModel
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.commonbusinesslib.R as BusinessR
import com.braritro.commonbusinesslib.country.activity.UnionUserCountryGroupActivity
import com.braritro.commonbusinesslib.databinding.ActivityMeshUserInfoBinding
import com.braritro.commonbusinesslib.settings.setting.activity.MeshEditUserInfoItemActivity
import com.braritro.commonui.R
import com.braritro.commonui.dialog.TitleDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R as HsR
import com.braritro.solaxhomestorage.presenter.mine.account.HSMineAccountInfoPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSMineAccountInfoView

class HSMineAccountInfoActivity : BaseWindowInsetActivity<ActivityMeshUserInfoBinding>(BusinessR.layout.activity_mesh_user_info),
    View.OnClickListener,IHSMineAccountInfoView {

    /**
     * Created in initDataBeforeView, so any click, result or refresh that reaches it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mPresenter: HSMineAccountInfoPresenter

    /**
     * Stays null until showUser runs, so every read uses a safe call with a fallback.
     */
    private var mUser: LoginTransferResModel? = null

    /**
     * Current icon tag: values from 1 to HeadIconUtils.getResoursIdSize() select a built-in icon,
     * and any other value, such as 0, shows the default image with an initial.
     */
    private var lastIcon = 0

    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text =
            resources.getString(R.string.string_mine_personal_information)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.ivHead.setOnClickListener(this)
        viewBinding.clRegionValue.setOnClickListener(this)
        viewBinding.clFullName.setOnClickListener(this)
        viewBinding.clAddressValue.setOnClickListener(this)
        viewBinding.tvLogout.setOnClickListener(this)
        //业务类型为1时显示昵称
        if(AppTypeManager.getAppBusinessTye()==MasterBusinessType.TYPE_HOUSEHOLD_APP){
            viewBinding.tvFullName.text = resources.getString(HsR.string.string_me_nickname)
        }

        observeEvent()
    }


    private fun observeEvent() {
        // The observer is tied to this activity's lifecycle, and each posted event re-reads the
        // stored user.
        LiveEventBus.get("update_phone_key_hs", Boolean::class.java).observe(this) {
            showUser()
        }
    }

    override fun initDataBeforeView() {
        mPresenter = HSMineAccountInfoPresenter(this)
        // Unless showUser has already run, mUser is null here, so lastIcon starts at 0.
        lastIcon = mUser?.userImageTag?:0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Refreshes after any returning screen, whatever the request or result code, so cancelled
        // edits also reload.
        mPresenter.showUser()
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.includeTitle.ivTitleBarBack) {
            finish()
        } else if (v == viewBinding.ivHead) {
            // Demo accounts get a failure toast and cannot change the icon.
            if (CLUserManager.isDemo){
                showToastFailure(getString(R.string.string_toast_is_demo))
                return
            }

            // Returns without opening the dialog when ClickUtils reports a repeated tap.
            if (ClickUtils.isDoubleClick()) {
                return
            }
            showImageDialog()
        }else if (v == viewBinding.clFullName){
            val intent = Intent(this, MeshEditUserInfoItemActivity::class.java)
            // Type 2 is sent for the name row and type 1 for the address row, each with the
            // current value prefilled, or an empty string when missing.
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE,2)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG,(mUser?.userName?:""))
            startActivityForResult(intent,18)
        }else if (v == viewBinding.clAddressValue){
            val intent = Intent(this, MeshEditUserInfoItemActivity::class.java)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE,1)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG,(mUser?.address?:""))
            startActivityForResult(intent,33)
        } else if (v == viewBinding.clRegionValue) {
            // The picked region is not read from the result here; onActivityResult reloads the
            // whole user instead.
            startActivityForResult(Intent(this, UnionUserCountryGroupActivity::class.java),20)
        } else if (v == viewBinding.tvLogout) {
           showExitDialog()
        }
    }

    private fun showExitDialog() {

        // Same repeated-tap guard as the head icon, so a quick double tap opens only one logout
        // dialog.
        if (ClickUtils.isDoubleClick()) {
            return
        }

        val dialog = TitleDialog(this)
        dialog.setRightBtn(
            resources.getString(HsR.string.string_me_log_out),
            ContextCompat.getColor(this, R.color.color_cloud_theme_t10)
        )
        dialog.setLeftBtn(
            resources.getString(R.string.string_action_cancel),
            ContextCompat.getColor(this, R.color.color_cloud_theme_t3)
        )
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun rightBtnConfirm() {
                // The dialog is dismissed before the presenter starts the logout.
                dialog.dismiss()
                mPresenter.logout()
            }

            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

        })
        dialog.setTitle(resources.getString(HsR.string.string_me_make_sure_to_logout))
        dialog.setLeftError(true);
        dialog.show()
    }


    private fun showImageDialog() {
        // Tags are 1-based and dialog positions 0-based: tag 3 preselects position 2, and tag 0
        // passes -1. Picking position 4 sends tag 5 back.
        val dialog: BaseBottomDialogWithFootFragment<IconItemAdapter> = UserIconDialog(
            lastIcon - 1,
            getString(HsR.string.string_me_profile_picture),
            getString(HsR.string.string_main_plant_defalut), object : BaseRVAdapter.OnBtnClickListener {
                override fun onLeftClick(position: Int) {

                }

                override fun onRightClick(position: Int) {
                    mPresenter.updateIcon(position + 1)
                }

            })
        // This button sends tag 0, which setHeadImg shows as the default image with the user's
        // initial.
        dialog.setRightClick {
                mPresenter.updateIcon(0)
        }
        dialog.show(supportFragmentManager)
    }

    @SuppressLint("SetTextI18n")
    override fun onUpdateIconSucceed(imgTag: Int) {
        // lastIcon changes only after the presenter reports success, so a failed update leaves the
        // old icon on screen.
        lastIcon = imgTag
        setHeadImg()
    }

    private fun setHeadImg(){
        // If there are 8 icons, tag 9 fails this check and falls back to the default image.
        if (lastIcon in 1..HeadIconUtils.getResoursIdSize()) {
            viewBinding.tvUserFirst.visibility = View.GONE
            GlideUtils.loadLocalImage(this, HeadIconUtils.getResoursId(lastIcon), R.drawable.hs_ic_user_default,viewBinding.ivHead)
        }else {
            viewBinding.tvUserFirst.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(this, R.drawable.hs_ic_user_default,R.drawable.hs_ic_user_default,viewBinding.ivHead)
            // The first character of loginName, or an empty string when there is no login name.
            viewBinding.tvUserFirst.text =
                mUser?.loginName?.firstOrNull()?.toString() ?:""
        }
    }
    @SuppressLint("SetTextI18n")
    override fun showUser() {
        // Takes a fresh snapshot on every call, so edits saved elsewhere appear after a refresh.
        mUser = HSLocalUserManager.getV5User()
        lastIcon = mUser?.userImageTag ?: 0
        viewBinding.tvRole.text = MasterUserTypeUtils.getNameByKey(this,mUser?.userType)
        //显示用户名，若userName为空,显示账号
        val username = when {
            // Empty strings count as missing: userName "" with loginName "a1" shows "a1", and if
            // both are empty or null the row shows "--".
            !mUser?.userName.isNullOrEmpty() -> mUser?.userName
            !mUser?.loginName.isNullOrEmpty() -> mUser?.loginName
            else -> null
        }?:"--"
        viewBinding.tvFullNameValue.text = username
        // Address and country fall back to "--" only when null, so an empty string is shown as a
        // blank row.
        viewBinding.tvAddressValue.text = (mUser?.address ?: "--")
        viewBinding.tvRegionValue.text = (mUser?.country ?: "--")
        // Runs last so the initial letter is taken from the user and icon tag just loaded.
        setHeadImg()
    }

    override fun getBinding(): ActivityMeshUserInfoBinding {
        return ActivityMeshUserInfoBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return  ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }

    override fun requestDataAfterInitDataAfterView() {
        mPresenter.showUser()
    }
}
