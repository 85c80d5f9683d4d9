/*
 * Shows the signed-in user's account details (name, address, country/region and avatar) and offers
 * editing and logout. The presenter is created before the views exist. Click handlers are wired
 * after the views, and then the presenter is asked to showUser, which calls back into showUser to
 * fill the fields and cache mUser. Name, address and region are edited on other screens opened for
 * a result, and any returned result reloads the user through the presenter. A new avatar is chosen
 * through a bottom dialog and ImagePicker, and the file URI goes to presenter.updateImage. On
 * success the avatar is shown, posted on the event bus and stored in CLUserManager.
 */
package com.braritro.mine.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.github.dhaval2404.imagepicker.ImagePicker
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.cl.CLUserManager
import com.braritro.common.manager.user.cl.bean.UserDetailBean
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.MasterUserTypeUtils
import com.braritro.commonbusinesslib.databinding.ActivityMeshUserInfoBinding
import com.braritro.commonbusinesslib.settings.setting.activity.MeshEditUserInfoItemActivity
import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseBottomPicDialog
import com.braritro.commonui.dialog.TitleDialog
import com.braritro.event.EventKey
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.mine.presenter.PersonInfoPresenter
import com.braritro.mine.ui.activity.view.IPersonInfoView

class CLPersonalInformationActivity : BaseWindowInsetActivity<ActivityMeshUserInfoBinding>(com.braritro.commonbusinesslib.R.layout.activity_mesh_user_info),
    View.OnClickListener, IPersonInfoView {
    /**
     * Created in initDataBeforeView, so every later callback (clicks, results, lifecycle data
     * request) can call into it without a null check.
     */
    lateinit var mPresenter: PersonInfoPresenter
    /**
     * Last user passed to showUser; while it is still null, the edit and region screens receive
     * empty strings.
     */
    private var mUser: UserDetailBean ?= null

    /**
     * Created on the first avatar tap and reused afterwards, so its listener is attached only
     * once.
     */
    private var plantBottomDialog: BaseBottomPicDialog? = null
    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }

    override fun getBinding() = ActivityMeshUserInfoBinding.inflate(layoutInflater)

    override fun initDataBeforeView() {
        mPresenter = PersonInfoPresenter(this)
    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text =
            resources.getString(R.string.string_me_account_information)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this)
        viewBinding.ivHead.setOnClickListener(this)
        viewBinding.clRegionValue.setOnClickListener(this)
        viewBinding.clFullName.setOnClickListener(this)
        viewBinding.clAddressValue.setOnClickListener(this)
        viewBinding.tvLogout.setOnClickListener(this)
    }

    override fun requestDataAfterInitDataAfterView() {
        mPresenter.showUser()
    }

    /**
     * Runs for every request code (18, 33, 20) and every result code, including cancel, so the
     * user is reloaded even when nothing was edited.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mPresenter.showUser()
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.includeTitle.ivTitleBarBack) {
            this.finish()
        } else if (v == viewBinding.ivHead) {
            showImageDialog()
        } else if (v == viewBinding.clFullName) {
            // Type 2 opens the editor on the current real name; request code 18 is not checked on
            // return, since any result reloads the user.
            val intent = Intent(this, MeshEditUserInfoItemActivity::class.java)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, 2)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG, mUser?.realname ?: "")
            startActivityForResult(intent, 18)
        } else if (v == viewBinding.clAddressValue) {
            // Type 1 opens the same editor on the current address, with request code 33.
            val intent = Intent(this, MeshEditUserInfoItemActivity::class.java)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, 1)
            intent.putExtra(IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG, mUser?.address ?: "")
            startActivityForResult(intent, 33)
        } else if (v == viewBinding.clRegionValue) {
            // The region screen receives the current country name, country code and zone code,
            // each empty if no user has been loaded yet.
            val intent = Intent(this, CLRegionActivity::class.java)
            intent.putExtra(IntentConstant.REGION_ACTIVITY_TYPE, IntentConstant.TYPE_REGION_COUNTRY)
            intent.putExtra(IntentConstant.REGION_ACTIVITY_NAME, mUser?.countryName ?: "")
            intent.putExtra(IntentConstant.REGION_ACTIVITY_CODE, mUser?.countryCode ?: "")
            intent.putExtra(IntentConstant.REGION_ACTIVITY_ZONE_CODE, mUser?.zoneCode ?: "")
            startActivityForResult(
                intent,
                20
            )
        } else if (v == viewBinding.tvLogout) {
            showExitDialog()
        }
    }

    /*显示退出提示框*/
    private fun showExitDialog() {
        val dialog = TitleDialog(this)
        dialog.setRightBtn(
            resources.getString(R.string.string_common_sure),
            ContextCompat.getColor(this, R.color.color_power_theme_f1)
        )
        // The left button only closes the dialog; the right button closes it and then asks the
        // presenter to log out.
        dialog.setOnClickListener(object : TitleDialog.OnClickListener {
            override fun leftBtnConfirm() {
                dialog.dismiss()
            }

            override fun rightBtnConfirm() {
                dialog.dismiss()
                mPresenter.logout()
            }
        })
        dialog.setLeftError(false)
        dialog.setTitle(getString(R.string.string_make_sure_to_exit))
        dialog.show()
    }

    /**
     * The header is updated first. Because the avatar is non-null, the initial letter is hidden
     * and the username argument has no effect. The new avatar is then posted under
     * SUBSCRIBE_USER_ICON, and the cached bean is updated and pushed to CLUserManager only if a
     * user was loaded.
     */
    override fun onImageUpdateSucceed(avatar: String) {
        setHeaderImg(avatar, mUser?.username)
        LiveEventBus.get(EventKey.SUBSCRIBE_USER_ICON, String::class.java).post(avatar)
        mUser?.avatar = avatar
        mUser?.let {
            CLUserManager.refreshUser(it)
        }
    }

    /**
     * A failed upload is ignored, so the header keeps showing the previous image.
     */
    override fun onImageUpdateFail(errorMsg: String) {

    }

    private fun showImageDialog() {
        if (plantBottomDialog == null) {
            plantBottomDialog = BaseBottomPicDialog()
            plantBottomDialog?.setInterface(object : BaseBottomPicDialog.BottomPicDialogClicked {
                override fun onAlbumClicked() {
                    // The album and camera paths differ only in galleryOnly versus cameraOnly.
                    // Both compress to under 512 KB, cap the size at 1080 x 1080 and crop, then
                    // launch through startForProfileImageResult with no transition animation.
                    ImagePicker.with(this@CLPersonalInformationActivity).compress(512)         //Final image size will be less than 512 KB
                        .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080(Optional)
                        .galleryOnly().crop()
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                            overridePendingTransition(0, 0)
                        }
                }

                override fun onCameraClicked() {

                    ImagePicker.with(this@CLPersonalInformationActivity).compress(512)         //Final image size will be less than 512 KB
                        .maxResultSize(1080, 1080) //Final image resolution will be less than 1080 x 1080(Optional)
                        .cameraOnly().crop()
                        .createIntent { intent ->
                            startForProfileImageResult.launch(intent)
                            overridePendingTransition(0, 0)
                        }
                }
            })
        }
        plantBottomDialog?.show(supportFragmentManager)
    }

    /**
     * A non-null URL (even an empty one) is loaded circle-cropped with the default placeholder,
     * and the initial letter is hidden. A null URL shows the default image plus the first
     * character of userName. For example, "Alice" gives "A", and a user without names gives "-"
     * from the "--" fallback in showUser.
     */
    private fun setHeaderImg(headImg: String?, userName: String?) {
        if (headImg != null) {
            viewBinding.tvUserFirst.visibility = View.GONE
            GlideUtils.loadCircleCropImage(
                this,
                headImg,
                R.drawable.hs_ic_user_default,
                viewBinding.ivHead
            )
        } else {
            viewBinding.tvUserFirst.visibility = View.VISIBLE
            GlideUtils.loadLocalImage(
                this,
                R.drawable.hs_ic_user_default,
                R.drawable.hs_ic_user_default,
                viewBinding.ivHead
            )
            viewBinding.tvUserFirst.text = userName?.get(0)?.toString() ?: ""
        }
    }

    /**
     * The displayed name prefers realname, then username, then "--". For example, realname "" and
     * username "bob" gives "bob". Country and address each fall back to "--" on their own.
     */
    override fun showUser(user: UserDetailBean) {
        mUser = user
        var userName = "--"
        if (!user.realname.isNullOrEmpty()) {
            userName = user.realname ?: "--"
        } else if (!user.username.isNullOrEmpty()) {
            userName = user.username ?: "--"
        }

        viewBinding.tvFullNameValue.text = userName
        val countryName = user.countryName ?: "--"
        viewBinding.tvRegionValue.text = countryName
        viewBinding.tvAddressValue.text = user.address ?: "--"

        setHeaderImg(user.avatar, userName)

        // The role label is always looked up with key 5, whatever the loaded user holds.
        viewBinding.tvRole.text = MasterUserTypeUtils.getNameByKey(this, 5)
    }

    /**
     * Assigned in registerForActivityResultInActivity; launching before that would hit an
     * uninitialized lateinit.
     */
    lateinit var startForProfileImageResult: ActivityResultLauncher<Intent>
    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        startForProfileImageResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
            val resultCode = result.resultCode
            val data = result.data
            // Only RESULT_OK together with a non-null data URI starts the upload; a cancelled
            // picker or a missing URI does nothing.
            if (resultCode == Activity.RESULT_OK) {
                //Image upload
                val fileUri = data?.data
                if (fileUri != null) {
                    mPresenter.updateImage(this, fileUri)
                }
            }
        }
    }

    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        // Releases the launcher registered in registerForActivityResultInActivity, in the matching
        // teardown hook.
        startForProfileImageResult.unregister()
    }
}

/**
 * @param context
 */
public fun startPersonalInformationActivity(context: Context) {
    // No extras are passed; the activity loads the user itself through the presenter once its
    // views are set up.
    val intent = Intent(context, CLPersonalInformationActivity::class.java)
    context.startActivity(intent)
}
