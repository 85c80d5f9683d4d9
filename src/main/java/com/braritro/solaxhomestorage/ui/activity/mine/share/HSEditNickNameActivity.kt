/*
 * Edits a nickname and saves it through the presenter, either as the plant owner's user name or as
 * an invited user's info, chosen by an intent flag. initDataBeforeView reads the extras, and
 * initDataAfterView prefills and wires the field. Confirm stays disabled until the trimmed text is
 * non-empty. When the invited-user update succeeds, the screen posts a member-change event,
 * returns RESULT_OK and closes.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.ClickUtils
import com.braritro.commonui.utils.EmojiInputFilter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityMineEditNicknameBinding
import com.braritro.solaxhomestorage.presenter.mine.share.HSModifyNickPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSModifyNickView

class HSEditNickNameActivity : BaseWindowInsetActivity<ActivityMineEditNicknameBinding>(R.layout.activity_mine_edit_nickname),
    View.OnClickListener ,
    IHSModifyNickView {

    private var mPresenter: HSModifyNickPresenter? = null

    private var mNickNameValue:String=""
    private var mIsPlantOwner = false

    private var mShareCode: String? = null
    private var mInviteRecordId: String? = null
    /**
     * A missing extra yields -1, which stands for no value and is sent to the presenter as null.
     */
    private var mAuthType: Int? = null



    private fun modifyInfo() {

        // Leading and trailing spaces are dropped, so "  Ann " is saved as "Ann".
        val nickName =  viewBinding.etMineEditeNew.text.trim().toString()

        if(mIsPlantOwner){
            //修改电站拥有者
            mPresenter?.updatePlantOwnerUserName(nickName)

        }else{
            //当前为设备邀请用户 修改信息
            mPresenter?.updateInviteUserInfo(mShareCode?:"", mInviteRecordId?:"",nickName,if(mAuthType == -1)null else mAuthType)
        }


    }

    override fun onClick(v: View?) {

        if (v == viewBinding.tvActionCancel) {


            finish()

        } else if (v == viewBinding.tvActionConfirm) {
            // A second tap that ClickUtils.isDoubleClick judges too quick is dropped before any
            // request is made.
            if (ClickUtils.isDoubleClick()) {
                return
            }
            modifyInfo()
        }else if(v==viewBinding.ivMineEditeClose){
            // Clearing the field fires the text watcher, which disables confirm.
            viewBinding.etMineEditeNew.setText(null)
        }

    }



    override fun updateInviteUserInfoSuccess(result: Boolean) {

        showToastSuccess(getString(R.string.string_me_modify_success))

        // Tells screens observing "plant_member_change" that member data changed.
        LiveEventBus.get("plant_member_change",Boolean::class.java).post(true)

        setResult(RESULT_OK)

        finish()

    }

    /**
     * 确定按钮状态改变
     */
    fun changeConfirmColor(enable: Boolean) {


        viewBinding.tvActionConfirm.isEnabled = enable

        if (enable) {
            viewBinding.tvActionConfirm.setTextColor(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_p4))
        } else {
            viewBinding.tvActionConfirm.setTextColor(ContextCompat.getColor(this, com.braritro.commonui.R.color.color_cloud_theme_t4))
        }

    }

    override fun initDataAfterView() {
        // The prefill happens before the watcher is attached, so on its own it does not enable
        // confirm.
        viewBinding.etMineEditeNew.setText(mNickNameValue)

        // Replaces any filters set in the layout with only the emoji filter.
        viewBinding.etMineEditeNew.filters = arrayOf(
            EmojiInputFilter()
        )
        viewBinding.tvActionCancel.setOnClickListener(this)
        viewBinding.tvActionConfirm.setOnClickListener(this)
        viewBinding.ivMineEditeClose.setOnClickListener(this)
        viewBinding.etMineEditeNew.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // Whitespace-only text counts as empty, so "   " keeps confirm disabled.
                changeConfirmColor(viewBinding.etMineEditeNew.text.trim().toString().isNotEmpty())

            }


        })
        // Confirm starts disabled even when a nickname was prefilled, and stays so until the user
        // edits.
        changeConfirmColor(false)
    }

    override fun initDataBeforeView() {

        mIsPlantOwner = intent.getBooleanExtra(IntentConstant.PLANT_OWNER, false)
        mNickNameValue = intent.getStringExtra(IntentConstant.SHARE_NICK_NAME)?:""
        mShareCode = intent.getStringExtra(IntentConstant.SHARE_CODE)?:""
        mInviteRecordId = intent.getStringExtra(IntentConstant.INVITE_RECORD_ID)?:""
        mAuthType = intent.getIntExtra(IntentConstant.AUTH_TYPE, -1)

        mPresenter = HSModifyNickPresenter(this)

    }

    override fun getBinding() = ActivityMineEditNicknameBinding.inflate(layoutInflater)


}
