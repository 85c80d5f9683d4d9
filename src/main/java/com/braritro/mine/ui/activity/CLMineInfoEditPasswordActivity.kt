package com.braritro.mine.ui.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.util.RegexUtils
import com.braritro.commonui.R
import com.braritro.commonui.utils.EmojiInputFilter
import com.braritro.commonui.view.ToastUtils
import com.braritro.mine.R as MineR
import com.braritro.mine.databinding.ActivityMineInfoEditPasswordBinding
import com.braritro.mine.presenter.MineEditSecurityPwdPresenter
import com.braritro.mine.ui.activity.view.IEditSecurityPwdView

@Route(path = "/power_mine/MineInfoEditPasswordActivity")
class CLMineInfoEditPasswordActivity :
    BaseWindowInsetActivity<ActivityMineInfoEditPasswordBinding>(MineR.layout.activity_mine_info_edit_password),
    View.OnClickListener, IEditSecurityPwdView {

    private lateinit var mPresenter: MineEditSecurityPwdPresenter

    private var mToken: String? = null

    /**
     * Read from the intent. True means the old password authorises the change; false means the
     * passed token does.
     */
    private var isPower = false


    /**
     * Runs after initDataBeforeView, so isPower and mToken are already set here.
     */
    override fun initDataAfterView() {
        mPresenter = MineEditSecurityPwdPresenter(this)
        viewBinding.tvActionCancel.setOnClickListener(this)
        viewBinding.tvActionConfirm.setOnClickListener(this)
        viewBinding.tvActionConfirm.isEnabled = false
        viewBinding.tvBarTitle.text = getString(R.string.string_mine_edit_password)

        // With isPower the user must type the old password. Otherwise the field stays hidden and
        // the token is used.
        if (isPower) {

            viewBinding.tvOldPasswordTitle.visibility = View.VISIBLE
            viewBinding.etOldPassword.visibility = View.VISIBLE
        } else {

            viewBinding.tvOldPasswordTitle.visibility = View.GONE
            viewBinding.etOldPassword.visibility = View.GONE

            // The hidden old password field needs content so the confirm button can be enabled
            viewBinding.etOldPassword.setText("123456")
        }

        // Keeps the text colour in step with the disabled state set above.
        changeConfirmColor(false)
        viewBinding.etOldPassword.filters = arrayOf(EmojiInputFilter())
        viewBinding.etNewPassword.filters = arrayOf(EmojiInputFilter())
        viewBinding.etNewPasswordAgain.filters = arrayOf(EmojiInputFilter())


        // Each edit to either new-password field re-checks whether confirm may be enabled.
        viewBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkPwdForSubmitShow()
            }

        })

        viewBinding.etNewPasswordAgain.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                checkPwdForSubmitShow()
            }

        })
    }

    /**
     * Confirm is enabled only when all three trimmed fields are non-empty. Input made only of
     * spaces counts as empty.
     */
    private fun checkPwdForSubmitShow() {
        val oldPwd = viewBinding.etOldPassword.text.toString().trim()
        val newPwd = viewBinding.etNewPassword.text.toString().trim()
        val rePwd = viewBinding.etNewPasswordAgain.text.toString().trim()
        val isShow = (oldPwd.isNotEmpty() && newPwd.isNotEmpty()) && rePwd.isNotEmpty()
        // Changes the button only when its state flips, not on every keystroke.
        if (viewBinding.tvActionConfirm.isEnabled != isShow) {
            changeConfirmColor(isShow)
        }
    }

    private fun changeConfirmColor(isShow: Boolean) {
        viewBinding.tvActionConfirm.isEnabled = isShow
        if (isShow) {
            viewBinding.tvActionConfirm.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_power_theme_a2
                )
            )
        } else {
            viewBinding.tvActionConfirm.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_power_theme_f4
                )
            )
        }
    }

    override fun initDataBeforeView() {
        isPower = intent.getBooleanExtra("isPower", false)
        // The token is read only in the non-isPower flow and stays null otherwise.
        mToken = if (isPower) null else intent.getStringExtra(IntentConstant.TOKEN_TAG)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.tvActionCancel -> finish()
            viewBinding.tvActionConfirm -> {
                // Both passwords are trimmed, so leading or trailing spaces never reach the
                // presenter.
                if (checkPwd()) {
                    val oldPwd = viewBinding.etOldPassword.text.toString().trim()
                    val newPwd = viewBinding.etNewPassword.text.toString().trim()
                    mPresenter.updatePwd(
                        mToken,
                        oldPwd,
                        newPwd,
                        if (isPower) null else 1
                    )
                }
            }
        }
    }

    /**
     * The mismatch check runs first, so mismatched input shows that message even if the password
     * is also invalid.
     */
    private fun checkPwd(): Boolean {
        val newPwd = viewBinding.etNewPassword.text.toString().trim()
        val rePwd = viewBinding.etNewPasswordAgain.text.toString().trim()
        if (newPwd != rePwd) {
            ToastUtils.showErrorMsg(this, getString(R.string.string_pwd_not_same))
            return false
        }
        if (newPwd.isEmpty() || !RegexUtils.legitimatePws(newPwd)) {
            ToastUtils.showErrorMsg(this, getString(R.string.string_mine_password_tips))
            return false
        }
        return true
    }


    /**
     * Closes only on success. A failure shows the error and keeps the screen open for another
     * attempt.
     */
    override fun updateSuccess() {
        showToastSuccess(getString(R.string.toast_success))
        finish()
    }

    override fun updateFail(errorMsg: String) {
        showToastFailure(errorMsg)
    }

    override val binding: ActivityMineInfoEditPasswordBinding
        get() = ActivityMineInfoEditPasswordBinding.inflate(layoutInflater)
}
