/*
 * Shows one member of a shared plant and lets the viewer act on that membership: edit a nickname,
 * change the permission, re-invite or withdraw an invitation, remove the member, or leave the
 * plant. The launch extras set the mode. For the plant owner, onResume asks the presenter for the
 * site's major user and the reply arrives in updateOwnerInfoSuccess; otherwise it asks for the
 * invite record and the reply arrives in showMemberInfo. Both handlers rebuild the whole screen
 * from the response and store it in fields that the click handlers and dialogs read later. Dialogs
 * are built lazily and reused, and their callbacks call presenter methods whose success callbacks
 * either reload the record or finish with RESULT_OK.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share

import android.content.Intent
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import com.braritro.baselib.user.manager.CommonUserManager
import com.braritro.baselib.utils.AppUtils
import com.braritro.common.BraritroApplication
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.manager.user.hs.HSLocalUserManager
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.StatusBarUtil
import com.braritro.commonui.dialog.TitleLineDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityHsshareMemeberInfoBinding
import com.braritro.solaxhomestorage.enu.InvitationCodeStatus
import com.braritro.solaxhomestorage.enu.OperatorIdentity
import com.braritro.solaxhomestorage.enu.SharePermissionStatus
import com.braritro.solaxhomestorage.net.res.GetShareCodeRes
import com.braritro.solaxhomestorage.net.res.GetShareMemberInfoRes
import com.braritro.solaxhomestorage.net.res.GetSiteOwnerUserRes
import com.braritro.solaxhomestorage.presenter.mine.share.HSShareMemberInfoPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSShareMemberInfoView
import com.braritro.solaxhomestorage.ui.dialog.HsPlantShareBottomDialog

/**
 * Serves as the view for HSShareMemberInfoPresenter through IHSShareMemberInfoView and handles its
 * own row clicks through View.OnClickListener.
 */
class HSShareMemberInfoActivity :
    BaseWindowInsetActivity<ActivityHsshareMemeberInfoBinding>(R.layout.activity_hsshare_memeber_info),
    View.OnClickListener, IHSShareMemberInfoView {
    /**
     * Created in initDataBeforeView; every use goes through ?. so a call is skipped while it is
     * null.
     */
    private var mPresenter: HSShareMemberInfoPresenter? = null
    /**
     * These three start from launch extras with an empty-string fallback; showMemberInfo and
     * getShareCodeResult replace mShareCode and mSiteId only with non-empty server values, so
     * later requests use the newest ones.
     */
    private var mInviteRecordId: String? = null
    private var mShareCode: String? = null
    private var mSiteId: String? = null

    /**
     * Lateinit: it must be set by registerForActivityResultInActivity before modifyNickName
     * launches it, or access throws.
     */
    private lateinit var startForNickNameResult: ActivityResultLauncher<Intent>

    /**
     * Each dialog is created on first use and then reused; only mModifyPlantPermissionDialog is
     * ever cleared, in showMemberInfo, so that it is rebuilt.
     */
    private var mExitPlantDialog: TitleLineDialog? = null
    private var mRemoveMemberDialog: TitleLineDialog? = null
    private var mModifyPlantPermissionDialog: HsPlantShareBottomDialog? = null
    private var mShowShareCodeDialog: HsPlantShareBottomDialog? = null
    private var mReInviteShowPermissionDialog: HsPlantShareBottomDialog? = null


    /**
     * Chooses which record onResume loads and which extras modifyNickName sends to the editor.
     */
    private var mIsPlantOwner: Boolean = false
    /**
     * Filled from either response and inserted into the share text that is copied to the
     * clipboard.
     */
    private var mSiteName: String = ""
    private var mOwnerInfo: GetSiteOwnerUserRes? = null
    private var mInfo: GetShareMemberInfoRes? = null
    /**
     * Null until the first showMemberInfo; showChangePermissionDialog then preselects 1 only when
     * this equals 1, and 0 otherwise, null included.
     */
    private var mAuthType: Int? = null
    /**
     * Kept in a field because the copy lambda in getShareCodeResult is created only once; reading
     * the field gives the latest effective day rather than the first one captured.
     */
    private var mShareEffectiveDay: Int = 3


    /**
     * Runs before the views exist, so only the presenter and the launch extras are set up here.
     */
    override fun initDataBeforeView() {
        mPresenter = HSShareMemberInfoPresenter(this)
        mInviteRecordId = intent.getStringExtra(IntentConstant.INVITE_RECORD_ID) ?: ""
        mShareCode = intent.getStringExtra(IntentConstant.SHARE_CODE) ?: ""
        mSiteId = intent.getStringExtra(IntentConstant.STATION_ID_TAG) ?: ""
        mIsPlantOwner = intent.getBooleanExtra(IntentConstant.PLANT_OWNER, false)
    }

    /**
     * Sizes the status-bar spacer to the real status bar height and routes every clickable row to
     * onClick.
     */
    override fun initDataAfterView() {
        viewBinding.apply {
            viewStatsbar.layoutParams.height = StatusBarUtil.getStatusBarHeight(this@HSShareMemberInfoActivity)
            layoutTitleBar.tvTitleBarTitle.text =
                resources.getString(R.string.string_me_plant_member)
            layoutTitleBar.ivTitleBarBack.setOnClickListener(this@HSShareMemberInfoActivity)
            clNickName.setOnClickListener(this@HSShareMemberInfoActivity)
            clPlantPermission.setOnClickListener(this@HSShareMemberInfoActivity)
            tvReinvite.setOnClickListener(this@HSShareMemberInfoActivity)
            tvWithDrawReinvite.setOnClickListener(this@HSShareMemberInfoActivity)
            tvRemoveMember.setOnClickListener(this@HSShareMemberInfoActivity)
            tvExitPlant.setOnClickListener(this@HSShareMemberInfoActivity)
        }
    }

    /**
     * Reloads on every resume, so returning from the nickname editor or a dialog shows fresh
     * server data without handling the launcher result.
     */
    override fun onResume() {
        super.onResume()
        if (mIsPlantOwner){
            mPresenter?.getSiteMajorUserInfo(mSiteId ?: "")
        }else{
            mPresenter?.getInviteRecordInfo(mInviteRecordId?:"", mShareCode ?: "")
        }
    }

    /**
     * Matches the clicked view by identity against the binding's views; clicks on any other view
     * are ignored.
     */
    override fun onClick(v: View?) {
        when (v) {
            viewBinding.layoutTitleBar.ivTitleBarBack -> {
                setResult(RESULT_CANCELED)
                this@HSShareMemberInfoActivity.finish()
            }
            viewBinding.clNickName -> {
                // Repeated fast taps return early, so the editor or a dialog is not opened twice.
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                modifyNickName()
            }
            viewBinding.clPlantPermission -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                showChangePermissionDialog()
            }
            viewBinding.tvReinvite -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                showReInviteDialog()
            }
            viewBinding.tvWithDrawReinvite -> {
                // Sends the delete request at once, with no confirmation dialog.
                withDrawReInvite()
            }
            viewBinding.tvExitPlant -> {
                if (ClickUtils.isDoubleClick()) {
                    return
                }
                showExitPlantDialog()
            }
            viewBinding.tvRemoveMember -> {
                // Removal goes through a confirm dialog; only its right button triggers the
                // request.
                showRemoveMemberDialog()
            }
            else -> {
            }
        }
    }

    /**
     * The owner path sends the owner's userName with the PLANT_OWNER flag; the member path sends
     * the nick plus the share code, invite record id and auth type the editor needs to update that
     * record.
     */
    private fun modifyNickName() {
        val intent = Intent(this, HSEditNickNameActivity::class.java)
        if (mIsPlantOwner) {
            intent.putExtra(IntentConstant.SHARE_NICK_NAME, mOwnerInfo?.userName ?: "")
            intent.putExtra(IntentConstant.PLANT_OWNER, true)

        } else {
            intent.putExtra(IntentConstant.SHARE_NICK_NAME, mInfo?.nick ?: "")
            intent.putExtra(IntentConstant.SHARE_CODE, mInfo?.shareCode ?: "")
            intent.putExtra(IntentConstant.INVITE_RECORD_ID, mInviteRecordId)
            intent.putExtra(IntentConstant.AUTH_TYPE, mInfo?.authType)
        }
        startForNickNameResult.launch(intent)
    }

    /**
     * Called only from the exit dialog's confirm button; on success deleteInviteUserSuccess closes
     * the screen.
     */
    private fun exitPlant() {
        mPresenter?.exitInviteUser(
            mInviteRecordId ?: "",
            mShareCode ?: ""
        )
    }

    /**
     * Builds the type-1 bottom dialog once; choosing a permission (not closing) asks for a share
     * code for the current site, and the reply arrives in getShareCodeResult.
     */
    private fun showReInviteDialog() {
        if (mReInviteShowPermissionDialog == null) {
            mReInviteShowPermissionDialog = HsPlantShareBottomDialog.newInstance(1)
            mReInviteShowPermissionDialog?.setPermissionFunction { permission, isClose ->
                if (!isClose) {
                    mPresenter?.getShareCode(
                        mSiteId ?: "",
                        permission,
                        mShareCode ?: ""
                    )
                }
            }
        }
        mReInviteShowPermissionDialog?.show(supportFragmentManager)
    }

    /**
     * Called only after confirmation in showRemoveMemberDialog.
     */
    private fun removeMember() {
        mPresenter?.deleteInviteUser(mInviteRecordId?:"", mShareCode?: "")
    }


    private fun withDrawReInvite() {
        mPresenter?.deleteShareCode(mShareCode ?: "")
    }

    /**
     * The preselection is fixed when the dialog is built, which is why showMemberInfo drops the
     * dialog when the auth type changes; a chosen permission is sent with the current nick so the
     * name is not altered.
     */
    private fun showChangePermissionDialog() {
        if (mModifyPlantPermissionDialog == null) {
            mModifyPlantPermissionDialog =
                HsPlantShareBottomDialog.newInstance(3, selectPermissionType = if (mAuthType == 1) 1 else 0)
            mModifyPlantPermissionDialog?.setPermissionFunction { permission, isClose ->
                if (!isClose) {
                    mPresenter?.updateInviteUserInfo(
                        mShareCode ?: "", mInviteRecordId ?: "",
                        mInfo?.nick ?: "", permission
                    )
                }
            }
        }
        mModifyPlantPermissionDialog?.show(supportFragmentManager)
    }


    /**
     * Confirm dismisses and then removes; cancel only dismisses, so the dialog can be shown again
     * unchanged.
     */
    private fun showRemoveMemberDialog() {
        if (mRemoveMemberDialog == null) {
            mRemoveMemberDialog = TitleLineDialog(this)
            mRemoveMemberDialog?.setRightBtn(resources.getString(R.string.string_me_share_remove), ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t10))
            mRemoveMemberDialog?.setOnClickListener(object : TitleLineDialog.OnClickListener {
                override fun rightBtnConfirm() {
                    mRemoveMemberDialog?.dismiss()
                    removeMember()
                }

                override fun leftBtnConfirm() {
                    mRemoveMemberDialog?.dismiss()
                }
            })
            mRemoveMemberDialog?.setTitle(getString(R.string.string_me_confirm_remove_member))
            mRemoveMemberDialog?.setContent(getString(R.string.string_me_remove_member_desc))
        }
        mRemoveMemberDialog?.show()
    }

    /**
     * Same pattern as the remove dialog but with exit texts, and confirming calls exitPlant.
     */
    private fun showExitPlantDialog() {
        if (mExitPlantDialog == null) {
            mExitPlantDialog = TitleLineDialog(this)
            mExitPlantDialog?.setRightBtn(resources.getString(com.braritro.commonui.R.string.string_action_exit), ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t10))
            mExitPlantDialog?.setOnClickListener(object : TitleLineDialog.OnClickListener {
                override fun rightBtnConfirm() {
                    mExitPlantDialog?.dismiss()
                    exitPlant()
                }

                override fun leftBtnConfirm() {
                    mExitPlantDialog?.dismiss()
                }
            })
            mExitPlantDialog?.setTitle(getString(R.string.string_me_quit_plant_title))
            mExitPlantDialog?.setContent(getString(R.string.string_me_confirm_quit_desc))
        }
        mExitPlantDialog?.show()
    }

    /**
     * Renders the owner view: the nickname row appears only when the owner is the signed-in user,
     * the permission row is locked to the owner label, and all four action buttons are hidden.
     */
    override fun updateOwnerInfoSuccess(userInfoRes: GetSiteOwnerUserRes) {
        mOwnerInfo = userInfoRes
        mSiteName = userInfoRes.siteName ?: ""
        // Falls back from userName to loginName to the "not set" string; empty strings count as
        // missing.
        val displayName =
            if (userInfoRes.userName?.isNotEmpty() == true) userInfoRes.userName else (if (userInfoRes.loginName?.isNotEmpty() == true) userInfoRes.loginName else getString(
                R.string.string_me_no_setting
            ))
        val isMe = TextUtils.equals(
            CommonUserManager.getCommonUser()?.userId,
            userInfoRes.userId
        )
        // The nickname row becomes clickable and shows a next arrow only for the signed-in owner.
        if (isMe) {
            showNickName(true)
            viewBinding.clNickName.isEnabled = true
            val rightDrawable: Drawable? =
                ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.ic_btn_next, null)
            viewBinding.tvNickNameValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, rightDrawable, null
            )
        } else {
            showNickName(false)
        }
        viewBinding.tvNickNameValue.text = displayName
        viewBinding.clPlantPermission.isEnabled = false
        viewBinding.tvPlantPermissionValue.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        viewBinding.tvPlantPermissionValue.text = resources.getString(R.string.string_me_share_owner)
        // Only null maps to "-" here; an empty loginName is shown as is.
        viewBinding.tvRelevancyNameValue.text = userInfoRes.loginName ?: "-"
        viewBinding.tvRemoveMember.visibility = View.GONE
        viewBinding.tvReinvite.visibility = View.GONE
        viewBinding.tvWithDrawReinvite.visibility = View.GONE
        viewBinding.tvExitPlant.visibility = View.GONE
        viewBinding.tvPlantPermissionValue.text = resources.getString(R.string.string_me_share_owner)
    }


    /**
     * Renders a member record and decides, from the querying user's role and the record's owner
     * flag, auth type and status, which rows are editable and which buttons appear.
     */
    override fun showMemberInfo(memberRes: GetShareMemberInfoRes) {
        mInfo = memberRes
        mSiteName = memberRes.siteName ?: ""
        // Empty server values keep the ids from the launch extras.
        if (memberRes.shareCode?.isNotEmpty() == true){
            mShareCode = memberRes.shareCode
        }
        if (memberRes.siteId?.isNotEmpty() == true){
            mSiteId = memberRes.siteId
        }
        // A changed auth type discards the cached permission dialog so it is rebuilt with the new
        // preselection.
        if (mAuthType != memberRes.authType) {
            mModifyPlantPermissionDialog = null
        }
        mAuthType = memberRes.authType
        val isMe = TextUtils.equals(
            CommonUserManager.getCommonUser()?.userId,
            memberRes.userId
        )
        // role of the querying user: 3 owner, 2 admin, 1 ordinary member
        val shareUser = when {
            (memberRes.queryUser?.owenFlag == true) -> OperatorIdentity.OWNER
            (memberRes.queryUser?.siteAuthType == SharePermissionStatus.ADMINISTRATOR) -> OperatorIdentity.ADMIN
            else -> OperatorIdentity.NORMAL
        }
        // selects which action buttons are shown below
        var sharePerson = when (shareUser) {
            // A plain member viewing their own ordinary-member record gets 2; any other record
            // gets 3.
            OperatorIdentity.NORMAL -> {
                if (memberRes.authType == SharePermissionStatus.ORDINARY_MEMBER && isMe) 2 else 3
            }

            // An admin gets 3 on the owner's record, 1 on their own admin record, and 0 on anyone
            // else.
            OperatorIdentity.ADMIN -> {
                if (memberRes.owenFlag == true) 3 else if (memberRes.authType == SharePermissionStatus.ADMINISTRATOR && isMe) 1 else 0
            }

            // The owner gets 5 on their own record and 0 on any other.
            OperatorIdentity.OWNER -> {
                if (memberRes.owenFlag == true) 5 else 0
            }

            else -> 3
        }

        var canModifyNickName = false
        when (memberRes.status) {
            // A pending or expired invitation overrides the role result: 3 for a plain member, 4
            // for an owner or admin.
            InvitationCodeStatus.EXPIRED, InvitationCodeStatus.INVITING ->{
                sharePerson = if (shareUser == OperatorIdentity.NORMAL){
                    3
                }else{
                    4
                }
            }
            // Only a joined member editing their own record may change the nickname.
            InvitationCodeStatus.JOINED -> {
                val isMe = TextUtils.equals(
                    CommonUserManager.getCommonUser()?.userId,
                    memberRes.userId
                )
                if(isMe){
                    canModifyNickName = true
                }
            }
        }
        viewBinding.tvRelevancyNameValue.text =
            if (memberRes.loginName?.isNotEmpty() == true) memberRes.loginName else "-"
        // Everything is first reset to disabled and arrow-free, then turned back on below, so
        // stale state from an earlier load never remains.
        viewBinding.clNickName.isEnabled = false
        viewBinding.clPlantPermission.isEnabled = false
        viewBinding.tvNickNameValue.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        viewBinding.tvPlantPermissionValue.setCompoundDrawablesWithIntrinsicBounds(
            null, null, null, null
        )
        // The owner label is used only for the owner's record outside case 4; otherwise the auth
        // type picks admin or ordinary member.
        viewBinding.tvPlantPermissionValue.text = if(sharePerson != 4 && memberRes.owenFlag == true){
            resources.getString(R.string.string_me_share_owner)
        }else{
            if(memberRes.authType != SharePermissionStatus.ADMINISTRATOR){
                resources.getString(R.string.string_me_ordinary_member)
            }else{
                resources.getString(R.string.string_me_manager)
            }
        }
        // Same userName-style fallback as the owner view, using nick, then loginName, then the
        // "not set" string.
        val displayName =
            if (memberRes.nick?.isNotEmpty() == true) memberRes.nick else (if (memberRes.loginName?.isNotEmpty() == true) memberRes.loginName else getString(
                R.string.string_me_no_setting
            ))
        showNickName(isMe)
        viewBinding.tvNickNameValue.text = displayName

        if (canModifyNickName){
            viewBinding.clNickName.isEnabled = true
            val rightDrawable: Drawable? =
                ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.ic_btn_next, null)
            viewBinding.tvNickNameValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, rightDrawable, null
            )
        }

        // Case 4, a pending or expired invite seen by an owner or admin, makes the permission row
        // editable.
        if (sharePerson == 4){
            val rightDrawable: Drawable? =
                ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.ic_btn_next, null)
            viewBinding.tvPlantPermissionValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, rightDrawable, null
            )

            viewBinding.clPlantPermission.isEnabled = true
        }

        // An owner or admin may also change the permission of any record that is not the owner's.
        if ((shareUser != OperatorIdentity.NORMAL && memberRes.owenFlag != true)){
            viewBinding.clPlantPermission.isEnabled = true
            val rightDrawable: Drawable? =
                ResourcesCompat.getDrawable(resources, com.braritro.commonui.R.drawable.ic_btn_next, null)
            viewBinding.tvPlantPermissionValue.setCompoundDrawablesWithIntrinsicBounds(
                null, null, rightDrawable, null
            )
        }
        // For example, an admin opening a joined ordinary member gets 0, so only Remove shows; if
        // that record is INVITING it becomes 4, which shows Reinvite and Withdraw and enables the
        // permission row.
        when (sharePerson) {

            0 -> {
                viewBinding.tvRemoveMember.visibility = View.VISIBLE
                viewBinding.tvReinvite.visibility = View.GONE
                viewBinding.tvWithDrawReinvite.visibility = View.GONE
                viewBinding.tvExitPlant.visibility = View.GONE
            }
            3, 5 -> {
                viewBinding.tvRemoveMember.visibility = View.GONE
                viewBinding.tvReinvite.visibility = View.GONE
                viewBinding.tvWithDrawReinvite.visibility = View.GONE
                viewBinding.tvExitPlant.visibility = View.GONE
            }
            4 -> {
                viewBinding.tvRemoveMember.visibility = View.GONE
                viewBinding.tvReinvite.visibility = View.VISIBLE
                viewBinding.tvWithDrawReinvite.visibility = View.VISIBLE
                viewBinding.tvExitPlant.visibility = View.GONE
            }
            1, 2 -> {
                viewBinding.tvRemoveMember.visibility = View.VISIBLE
                viewBinding.tvReinvite.visibility = View.GONE
                viewBinding.tvWithDrawReinvite.visibility = View.GONE
                viewBinding.tvExitPlant.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Announces the change on the "plant_member_change" event, then reloads the record; neither
     * argument is read.
     */
    override fun updateInviteUserInfoSuccess(isSuccess: Boolean, authType: Int) {
        LiveEventBus.get("plant_member_change", Boolean::class.java).post(true)
        mPresenter?.getInviteRecordInfo(mInviteRecordId ?: "", mShareCode ?: "")
    }

    /**
     * Returns RESULT_OK so the caller can refresh; the flag is not read.
     */
    override fun deleteInviteUserSuccess(isSuccess: Boolean) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Withdrawing the invitation also ends this screen with RESULT_OK.
     */
    override fun deleteShareCodeSuccess(isSuccess: Boolean) {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * Keeps the previous share code when the reply carries none.
     */
    override fun getShareCodeResult(result: GetShareCodeRes) {
        if (!result.shareCode.isNullOrEmpty()) {
            mShareCode = result.shareCode
        }
        // A missing effective day defaults to 3, the same as the field's starting value.
        val effDate = result.effectiveDay ?: 3
        mShareEffectiveDay = effDate
        // The type-2 dialog is built on the first reply; later replies only refresh its code and
        // days.
        if (mShowShareCodeDialog == null) {
            mShowShareCodeDialog = HsPlantShareBottomDialog.newInstance(
                2,
                mShareCode ?: "",
                effDate
            )
            // Posts "share_code_change" on every callback, close included; only a non-close action
            // copies the text and shows the toast.
            mShowShareCodeDialog?.setInviteFunction { _, isClose ->
                LiveEventBus.get("share_code_change", Boolean::class.java).post(true)
                if (!isClose) {
                    // The text is built when tapped, so it holds the current share code, site name
                    // and effective day.
                    val loginName = HSLocalUserManager.getV5User()?.loginName ?: ""
                    val text = getString(
                        R.string.string_me_share_copy_share_code_toast,
                        mShareCode ?: "",
                        loginName,
                        mSiteName,
                        AppUtils.getAppName(BraritroApplication.isChinaApk()),
                        mShareEffectiveDay.toString()
                    )
                    AppUtils.copyToClipboard(this,text)
                    showToastSuccess(getString(R.string.string_me_share_copied_successfully))
                }
            }
        } else {
            mShowShareCodeDialog?.refreshShareCode(mShareCode ?: "", effDate)
        }
        mShowShareCodeDialog?.show(supportFragmentManager)
    }


    /**
     * Gives navigation-bar insets as this screen's inset type to the base activity.
     */
    override fun getInsetsType(): Int {
        return WindowInsetsCompat.Type.navigationBars()
    }

    /**
     * Unregisters the nickname launcher after the base class's own unregistering.
     */
    override fun unRegisterForActivityResultInActivity() {
        super.unRegisterForActivityResultInActivity()
        startForNickNameResult.unregister()
    }

    /**
     * The result callback does nothing; the refresh comes from onResume.
     */
    override fun registerForActivityResultInActivity() {
        super.registerForActivityResultInActivity()
        startForNickNameResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ){ result ->
            if(result.resultCode == RESULT_OK){

            }
        }
    }


    /**
     * Inflates the generated binding for this screen's layout.
     */
    override fun getBinding(): ActivityHsshareMemeberInfoBinding {
        return ActivityHsshareMemeberInfoBinding.inflate(layoutInflater)
    }

    /**
     * The nickname row and its divider are shown only when the record belongs to the signed-in
     * user.
     */
    private fun showNickName(isMe: Boolean){
        viewBinding.viewNickNameLine.visibility = if(isMe) View.VISIBLE else View.GONE
        viewBinding.clNickName.visibility = if(isMe) View.VISIBLE else View.GONE
    }
}
