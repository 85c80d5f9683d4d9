/*
 * Shows the signed-in user's account and organization details and sends each edit to another
 * screen. Each onResume asks the presenter to reload cache, department, union-user and
 * install-user data. The presenter answers through the View callbacks, which fill the text views
 * and store shared state: icon index, user name, zone codes, phone and role codes. The department
 * response is also written into this activity's own intent as "organization_data", and later
 * navigations read it back from there to forward it. The presenter is attached in onCreate, before
 * any onResume request, and detached in onDestroy.
 */
package com.teltator.installer.main.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.teltator.installer.R
import com.teltator.installer.account.ui.activity.ChangeAccountFieldActivity
import com.teltator.installer.data.network.resp.DepartmentInfoResp
import com.teltator.installer.data.network.resp.InstallRefreshCacheResp
import com.teltator.installer.data.network.resp.InstallUserInfoResp
import com.teltator.installer.data.network.resp.UnionUserInfoResp
import com.teltator.installer.databinding.ActivityMeAccountSettingBinding
import com.teltator.installer.login.enu.AccountTypeEnum
import com.teltator.installer.main.bean.MeAccountFieldEnum
import com.teltator.installer.main.contract.MeAccountSettingContract
import com.teltator.installer.main.presenter.MeAccountSettingPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.teltator.installer.view.dialog.CommonDialogFragment
import com.braritro.common.base.adapter.BaseRVAdapter
import com.braritro.common.base.ui.dialog.UserIconDialog
import com.braritro.common.constants.IntentConstant
import com.braritro.common.constants.RequestConstant
import com.braritro.common.util.GlideUtils
import com.braritro.common.util.HeadIconUtils
import com.braritro.common.util.JumpActivityUtils
import com.braritro.commonbusinesslib.country.activity.UnionUserCountryGroupActivity
import com.braritro.commonbusinesslib.phonenum.ChangePhoneNumActivity
import com.braritro.commonbusinesslib.settings.setting.activity.MeshEditUserInfoItemActivity
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt entry point acting as the View of MeAccountSettingContract; every field below is filled by
 * presenter callbacks or intent extras, never restored from saved state.
 */
@AndroidEntryPoint
class MeAccountSettingActivity :
    Hilt_MeAccountSettingActivity<ActivityMeAccountSettingBinding>(R.layout.activity_me_account_setting), MeAccountSettingContract.View {

    /**
     * 1-based head-icon index into HeadIconUtils; 0 (the reset value) or -1 (no tag from the
     * server) makes setHeadImg show the default image and an initial.
     */
    private var lastIcon = 0
    /**
     * Last union user info; null until the first getUserInfoUnion, and then the phone screen gets
     * a null zone code.
     */
    private var mUserInfo: UnionUserInfoResp? = null
    lateinit var presenter: MeAccountSettingPresenter

    /**
     * Verification types forwarded to the phone-change screen as an int array.
     */
    private var mVerifyTypes: List<Int>? = null
    /**
     * Starts from the USE_UPM_PERMISSION extra and is replaced on every refresh-cache result.
     */
    private var upmPermissionFlag = false
    private var userName = ""
    private var currentRole: String = ""
    /**
     * Starts from the USER_ROLE extra and is replaced by the refresh result; only the three
     * companion codes change the layout.
     */
    private var upmRoleCode: String = ""
    private var upmBusinessCode: String = ""
    /**
     * Sent as the SUPER_ADMIN_USER_ID extra when the administrator row is clicked.
     */
    private var currentSuperAdminUserId:String=""
    /**
     * Organization phone without its zone; when empty, the organization phone field is blanked
     * whatever the zone.
     */
    private var departmentPhone = ""
    /**
     * Organization zone code. A non-empty department zone always wins, and the user's own zone
     * code fills it only while it is still empty.
     */
    private var organizationZoneCode = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onResume issues presenter calls; Android always calls onCreate first.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching after super keeps callbacks from reaching the destroyed views.
        presenter.detachView()
    }

    override fun onResume() {
        super.onResume()

        // Requests are repeated on every resume, so values changed in child screens appear on
        // return.
        presenter.refreshCache()
        presenter.getDepartmentInfo()
        presenter.getUserInfoUnion()
        presenter.getUserInfo()
        // Draws with the current lastIcon at once; the union-info callback draws again once the
        // tag arrives.
        setHeadImg()

    }

    override fun getBinding(): ActivityMeAccountSettingBinding {
        return ActivityMeAccountSettingBinding.inflate(layoutInflater)
    }

    /**
     * Stores the user state and renders name, phone, country, avatar and personal level. Example:
     * zoneCode "86", phone "5551234" gives "+86-5551234"; a null or empty phone shows blank even
     * when a zone exists.
     */
    override fun getUserInfoUnion(userInfo: UnionUserInfoResp) {

        currentRole=userInfo.roleCode.orEmpty()
        mUserInfo = userInfo
        mVerifyTypes = userInfo.verifyTypes
        // A null tag gives -1, which falls outside the valid icon range.
        lastIcon = userInfo.userImageTag?.toInt() ?: -1
        // Falls back to loginName, then to an empty string, so setHeadImg may have no initial to
        // show.
        userName = userInfo.userName ?: (userInfo.loginName ?: "")
        // Prefers zoneCode and uses countryCode only when zoneCode is null or empty.
        val zoneCode = if (!userInfo.zoneCode.isNullOrEmpty()) {
            userInfo.zoneCode ?: ""
        } else {
            userInfo.countryCode ?: ""
        }
        // Fills the organization zone only if department info has not set one; a later non-empty
        // department zone overwrites it.
        if (organizationZoneCode.isEmpty()) {
            organizationZoneCode = zoneCode
        }
        val zoneCodePhone = if (zoneCode.isEmpty()) {
            ""
        } else {
            "+${zoneCode}-"
        }
        var phone = zoneCodePhone + (userInfo.phone ?: "")
        // Re-renders the organization phone, because organizationZoneCode may have just been set
        // above.
        updateOrganizationPhone()

        viewBinding.textContacterNumber.text = if (userInfo.phone.isNullOrEmpty()) "" else phone
        viewBinding.textFullName.text = userName
        viewBinding.textCountryOrRegion.text = userInfo.country ?: ""

        setHeadImg()

        initPersonalLevel(userInfo.userCertificationLevel)
    }

    /**
     * Valid icons are 1 up to the HeadIconUtils size. Otherwise the default drawable is shown with
     * the first character of userName, for example "A" for "Ana". With an empty name, the initial
     * view keeps its previous text.
     */
    private fun setHeadImg() {
        if (lastIcon in 1..HeadIconUtils.getResoursIdSize()) {
            viewBinding.textFirstName.visibility = View.GONE
            val resId = HeadIconUtils.getResoursId(lastIcon)
            GlideUtils.loadLocalImage(
                this,
                resId,
                com.braritro.commonui.R.drawable.hs_ic_user_default,
                viewBinding.ivHead
            )
        } else {
            viewBinding.textFirstName.visibility = View.VISIBLE
            val defaultIcon = com.braritro.commonui.R.drawable.hs_ic_user_default
            GlideUtils.loadLocalImage(this, defaultIcon, defaultIcon, viewBinding.ivHead)
            userName.takeIf { it.isNotEmpty() }?.let {
                viewBinding.textFirstName.text = it[0].toString()
            }
        }
    }

    private fun showImageDialog() {
        // The dialog uses 0-based positions, so icon 1 maps to index 0. The values 0 and -1 map to
        // -1 and -2, which match no item.
        val lastIconIndex = lastIcon - 1
        val iconItemAdapterUserIconDialog = UserIconDialog(
            lastIconIndex,
            getString(com.braritro.commonui.R.string.string_me_profile_picture),
            getString(com.braritro.commonui.R.string.string_main_plant_defalut),
            object :
                BaseRVAdapter.OnBtnClickListener {
                override fun onLeftClick(position: Int) {

                }

                // Converts the 0-based dialog position back to the 1-based icon index.
                override fun onRightClick(position: Int) {
                    //  点击保存
                    presenter.updateIcon(position + 1)
                }
            })
        // The default picture resets the icon
        iconItemAdapterUserIconDialog.setRightClick {
            // 0 is outside the valid range, so after reload the default avatar with the initial is
            // shown.
            presenter.updateIcon(0)
        }
        iconItemAdapterUserIconDialog.show(supportFragmentManager)
    }

    /**
     * The value is set locally first; the reload then overwrites lastIcon with whatever tag the
     * server returns.
     */
    override fun onUpdateIconSucceed(lastIcon: Int) {
        this.lastIcon = lastIcon
        presenter.getUserInfoUnion()
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun initData() {
        val toolbarTitle = viewBinding.topBar.titleView
        toolbarTitle.text = resources.getString(R.string.string_account_information)
        // getDimension returns pixels, so the unit must be COMPLEX_UNIT_PX to avoid scaling it
        // twice.
        toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
    }

    override fun showError(errorMsg: String) {
        // Posts to the UI thread so the toast can be shown when this is called from another
        // thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun navigateToLoginActivity() {
        JumpActivityUtils.jumpToLoginActivityWithErrorAndRemovePushService("")
    }

    override fun showLoading() {
        loading()
    }

    override fun initView() {
        StatusBarUtil.setPaddingSmart(this, viewBinding.root)
        // These extras only seed the layout until showRefreshCacheResult supplies fresh values.
        upmPermissionFlag = intent.getBooleanExtra(USE_UPM_PERMISSION, false)
        // A missing extra becomes the string "null" through toString, which matches no role
        // branch.
        upmRoleCode = (intent.getStringExtra(USER_ROLE) as String?).toString()
        // Both layout updates run here with the intent values and run again after each cache
        // refresh.
        updateUPMPermissionLayout()
        updateRoleLayout()
        viewBinding.topBar.toolbar.apply {
            setNavigationOnClickListener { finish() }
        }
        viewBinding.run {
            clHead.setOnClickListener {
                showImageDialog()
            }
            linearAccount.setOnClickListener {
                val intent = Intent(
                    this@MeAccountSettingActivity,
                    MeshEditUserInfoItemActivity::class.java
                )
                // Type 2 and the current name are read by the edit screen; its result comes back
                // under REQUEST_UPDATE_NAME.
                intent.putExtra(
                    IntentConstant.MINE_EDIT_ADDRESS_TYPE,
                    2
                )
                intent.putExtra(
                    IntentConstant.MINE_EDIT_ADDRESS_ORDER_MSG,
                    userName
                )
                startActivityForResult(intent, RequestConstant.REQUEST_UPDATE_NAME)
            }
            textCompanyName.setOnClickListener {
                navigateToChangeAccountFieldActivity(
                    MeAccountFieldEnum.COMPANY_NAME.type,
                    resources.getString(R.string.string_company_name),
                    textCompanyName.text.toString()
                )
            }
            textContacter.setOnClickListener {
                navigateToChangeAccountFieldActivity(
                    MeAccountFieldEnum.CONTACT_PERSON.type,
                    resources.getString(R.string.Account_person),
                    textContacter.text.toString()
                )
            }
            linearSuperiorDealer.setOnClickListener {
                val intent =
                    Intent(this@MeAccountSettingActivity, SuperiorDealerChangeActivity::class.java)
                // Passes the displayed CharSequence, not a String, under this key.
                intent.putExtra("SUPERIOR_DEALER_CHANGE_VALUE", textSuperiorDealer.text)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            textOrganizationEmail.setOnClickListener {
                navigateToChangeAccountFieldActivity(
                    MeAccountFieldEnum.EMAIL.type,
                    resources.getString(R.string.Common_email),
                    textOrganizationEmail.text.toString()
                )
            }
            textContacterNumber.setOnClickListener {
                jumpToChangePhoneNumActivity()
            }
            textOrganizationContacterNumber.setOnClickListener {
                // Here intent is this activity's own intent, holding the department stored by
                // showDepartmentBusinessInfo. The local name shadows the property, which is why
                // the activity is named explicitly below.
                val intent = intent?.getSerializableExtra("organization_data")
                val data = intent as? DepartmentInfoResp
                // Puts the current organization zone into the department object so the edit screen
                // gets the zone currently shown; data stays null before department info arrives.
                data?.zone = organizationZoneCode

                // Writes the object back, because navigateToChangeAccountFieldActivity reads
                // organization_data from this intent.
                this@MeAccountSettingActivity.intent.putExtra("organization_data", data)
                navigateToChangeAccountFieldActivity(
                    MeAccountFieldEnum.TELEPHONE.type,
                    resources.getString(R.string.string_company_phone_number),
                    departmentPhone
                )
            }
            linearCountryOrRegion.setOnClickListener {
                val intent =
                    Intent(this@MeAccountSettingActivity, UnionUserCountryGroupActivity::class.java)
                // The chosen region comes back under REQUEST_UPDATE_REGION.
                startActivityForResult(intent, RequestConstant.REQUEST_UPDATE_REGION)
            }
            textAdministratorAccount.setOnClickListener {
                val intent =
                    Intent(
                        this@MeAccountSettingActivity,
                        SuperAdministratorAccountActivity::class.java
                    )
                intent.putExtra("SUPER_ADMIN_USER_ID", currentSuperAdminUserId)
                startActivity(intent)
                overridePendingTransition(0, 0)
            }
            tvOrginizationNoValue.setOnClickListener {
                // Copy the organization number to the clipboard
                val text = tvOrginizationNoValue.text
                val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip label is null; only the displayed organization number is copied.
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text))
                ToastUtils.showMsgNoIcon(
                    this@MeAccountSettingActivity,
                    resources.getString(R.string.string_copy_success)
                )
            }
            tvExit.setOnClickListener {
                val logOutMessage = resources.getString(R.string.string_log_out_make_sure)
                val dialogTitleLogOut = resources.getString(R.string.string_log_out)
                val dialogFragment =
                    CommonDialogFragment.newInstance(logOutMessage, dialogTitleLogOut)
                // Logout runs only after the user confirms in the dialog.
                dialogFragment.setConfirmFunction {
                    presenter.logout()
                }
                dialogFragment.show(supportFragmentManager)
            }
        }
    }


    /**
     * Opens the shared field editor with a field type, label and current value, and forwards the
     * stored department object, which may be null.
     */
    private fun navigateToChangeAccountFieldActivity(
        fieldType: Int,
        fieldName: String,
        fieldValue: String
    ) {
        val intent = Intent(this, ChangeAccountFieldActivity::class.java)
        // NEW_TASK lets this start from any context; overridePendingTransition(0, 0) below turns
        // off the transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("change_field", fieldType)
        intent.putExtra("change_field_name", fieldName)
        intent.putExtra("change_field_value", fieldValue)
        intent.putExtra("organization_data", this.intent.getSerializableExtra("organization_data"))
        startActivity(intent)
        overridePendingTransition(0, 0)
    }

    /**
     * 跳转修改手机号
     *
     */
    private fun jumpToChangePhoneNumActivity() {
        val intent = Intent(this, ChangePhoneNumActivity::class.java)
        // Same zone rule as getUserInfoUnion. The result is null while mUserInfo is still unset.
        val zoneCode =
            when {
                mUserInfo?.zoneCode.isNullOrEmpty() -> mUserInfo?.countryCode
                else -> mUserInfo?.zoneCode
            }
        intent.putExtra("CHANGE_PHONE_ZONE_CODE", zoneCode)
        // Null while user info has not loaded yet.
        intent.putExtra("CHANGE_PHONE_VERIFY_TYPE_ARRAY", mVerifyTypes?.toIntArray())
        startActivity(intent)
    }


    /**
     * Level 0 or null hides the badge, and 1 to 3 choose text, colour, background and icon. Any
     * other value, such as 4, shows the badge with whatever it last displayed.
     */
    fun initPersonalLevel(level: Int?) {
        viewBinding.tvPersonalLevel.apply {
            if (level != 0 && level != null) {
                viewBinding.clPersonalLevel.visibility=View.VISIBLE
            } else {
                viewBinding.clPersonalLevel.visibility=View.GONE
            }
            when (level) {
                1 -> {
                    text = getString(R.string.string_associate)
                    setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t13))
                    setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_o7_c4)
                    viewBinding.ivPersonalLevel.setImageResource(com.braritro.commonui.R.drawable.img_personal_beginner)

                }

                2 -> {
                    text = getString(R.string.string_professional)
                    setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t12))
                    setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_o6_c4)
                    viewBinding.ivPersonalLevel.setImageResource(com.braritro.commonui.R.drawable.img_personal_intermediate)

                }

                3 -> {
                    text = getString(R.string.string_expert)
                    setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t11))
                    setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_o5_c4)
                    viewBinding.ivPersonalLevel.setImageResource(com.braritro.commonui.R.drawable.img_personal_advanced)

                }

            }
        }
    }

    /**
     * Same pattern for the organization badge: 1 silver, 2 gold, 3 platinum, and 0 or null hides
     * it.
     */
    fun initOrganizationLevel(level: Int?) {
        viewBinding.clOrganizationLevel.visibility=if (level != 0 && level != null){
            View.VISIBLE
        } else {
            View.GONE
        }
        when (level) {
            1 -> {
                viewBinding.tvOrganizationLevel.text = getString(R.string.string_silver)
                viewBinding.tvOrganizationLevel.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t12))
                viewBinding.tvOrganizationLevel.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_o6_c4)
                viewBinding.ivOrganizationLevel.setImageResource(com.braritro.commonui.R.drawable.img_organization_beginner)

            }

            2 -> {
                viewBinding.tvOrganizationLevel.text = getString(R.string.string_gold)
                viewBinding.tvOrganizationLevel.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t11))
                viewBinding.tvOrganizationLevel.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_o5_c4)
                viewBinding.ivOrganizationLevel.setImageResource(com.braritro.commonui.R.drawable.img_organization_intermediate)

            }

            3 -> {
                viewBinding.tvOrganizationLevel.text = getString(R.string.string_platinum)
                viewBinding.tvOrganizationLevel.setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t14))
                viewBinding.tvOrganizationLevel.setBackgroundResource(com.braritro.commonui.R.drawable.shape_solid_o8_c4)
                viewBinding.ivOrganizationLevel.setImageResource(com.braritro.commonui.R.drawable.img_organization_advanced)

            }


        }
    }

    /**
     * An agent type shows distributor, and every other type shows installer. A null type leaves
     * the earlier text but still makes the view visible.
     */
    override fun showAccountSettingInfo(userInfo: InstallUserInfoResp) {
        viewBinding.textAccountType.visibility = View.VISIBLE
        val userType = userInfo.userType
        if (userType != null) {
            viewBinding.textAccountType.text =
                when (userType) {
                    AccountTypeEnum.AGENT.type -> {
                        resources.getString(R.string.string_distributor)
                    }

                    AccountTypeEnum.INSTALLER.type -> {
                        resources.getString(R.string.string_installer)
                    }

                    else -> {
                        resources.getString(R.string.string_installer)
                    }
                }

        }
        // Kept in this activity's intent, which holds data for this screen between callbacks.
        intent.putExtra("user_id", userInfo.userId)
        intent.putExtra("account_data",userInfo)


    }
    override fun showDepartmentBusinessInfo(departmentInfoResp: DepartmentInfoResp) {
        // Stored first so organization clicks and navigateToChangeAccountFieldActivity can forward
        // it.
        intent.putExtra("organization_data", departmentInfoResp)
        viewBinding.textCompanyName.text = departmentInfoResp.firmName
        viewBinding.tvOrginizationNoValue.text=departmentInfoResp.firmNo
        viewBinding.textContacter.text = departmentInfoResp.relation
        viewBinding.textAdministratorAccount.text = departmentInfoResp.superUserInfo?.loginName ?: ""
        departmentPhone = departmentInfoResp.telphone ?: ""
        // An empty department zone keeps the previous value, which may come from the user's zone
        // code.
        organizationZoneCode = if (departmentInfoResp.zone.isNullOrEmpty()) {
            organizationZoneCode
        } else {
            departmentInfoResp.zone ?: ""
        }
        updateOrganizationPhone()
        viewBinding.textOrganizationEmail.text = departmentInfoResp.dptBusinessEmail
        // The id is stringified here so it can travel as a String extra.
        currentSuperAdminUserId=departmentInfoResp.superUserInfo?.userId.toString()
        initOrganizationLevel(departmentInfoResp.certificationLevel)
    }


    override fun showRefreshCacheResult(installRefreshCacheResp: InstallRefreshCacheResp) {
        val userUpmPermissionInfo = installRefreshCacheResp.userUpmPermissionInfo
        // Missing permission info gives false and empty codes, so the company section hides and no
        // role branch applies.
        upmPermissionFlag = userUpmPermissionInfo?.upmPermissionFlag == true
        upmRoleCode = userUpmPermissionInfo?.upmRoleCode ?: ""
        upmBusinessCode = userUpmPermissionInfo?.upmBusinessCode ?: ""
        updateUPMPermissionLayout()
        updateRoleLayout()
    }


    companion object {

        const val USE_UPM_PERMISSION = "USE_UPM_PERMISSION"

        const val USER_ROLE = "USER_ROLE"
        /**
         * Compared with upmRoleCode in updateRoleLayout.
         */
        const val ADMIN = "R00000000003"
        const val SUPER_ADMIN = "R00000000002"
        const val INSTALL_SERVICE = "R00000000004"
    }

    /**
     * Joins zone and phone as "+zone-phone"; for example zone "44" and "2071234" give
     * "+44-2071234", and an empty zone gives just the number.
     */
    fun updateOrganizationPhone() {
        val zoneCodePhone = if (organizationZoneCode.isEmpty()) {
            ""
        } else {
            "+${organizationZoneCode}-"
        }
        var phone = zoneCodePhone + departmentPhone
        viewBinding.textOrganizationContacterNumber.text =
            if (departmentPhone.isEmpty()) "" else phone
    }

    // Shows the company information only with UPM permission
    fun updateUPMPermissionLayout() {
        // Both the header and the section body follow the same flag.
        viewBinding.tvCompanyInfo.visibility =
            if (upmPermissionFlag) View.VISIBLE else View.GONE
        viewBinding.linearCompanyInfo.visibility =
            if (upmPermissionFlag) View.VISIBLE else View.GONE
    }

    /**
     * Applies changes only for the matching role and restores nothing. Views disabled or hidden by
     * an earlier call stay that way after a later role change while this activity lives.
     */
    fun updateRoleLayout() {
        when (upmRoleCode) {
            SUPER_ADMIN -> {
                // Super admins keep the row enabled, with an arrow background that marks it
                // clickable.
                viewBinding.textAdministratorAccount.setBackgroundResource(R.drawable.textview_round_corners_bg_arrow)

            }

            ADMIN -> {
                viewBinding.textAdministratorAccount.isEnabled = false
                viewBinding.textAdministratorAccount.setBackgroundResource(com.braritro.commonui.R.color.color_cloud_theme_b2)
            }

            INSTALL_SERVICE -> {
                // The install-service role hides the contact, administrator, email and phone rows,
                // and locks the company name.
                viewBinding.linearContacter.visibility = View.GONE
                viewBinding.linearAdministratorAccount.visibility = View.GONE
                viewBinding.linearOrganizationEmail.visibility = View.GONE
                viewBinding.linearOrganizationContacterNumber.visibility = View.GONE
                viewBinding.textCompanyName.isEnabled = false
                viewBinding.textCompanyName.setBackgroundResource(com.braritro.commonui.R.color.color_cloud_theme_b2)
                viewBinding.tvSeperateContactAndSuperAdmin.visibility=View.GONE

            }
        }
    }
}
