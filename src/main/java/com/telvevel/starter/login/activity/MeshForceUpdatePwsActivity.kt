/*
 * Drives a screen where the user enters an old password, a new one and its confirmation, then
 * submits them through CreateNewPwsMasterPresenter. The activity is the text watcher, focus
 * listener and click listener for the fields it wires, so every edit rechecks whether the submit
 * button is enabled and focus moves show or clear the error tips. Submitting compares the new
 * password with the confirmation and calls the presenter only when they match. Success comes back
 * through onResetPasswordSuccess, which leaves the screen.
 */
package com.telvevel.starter.login.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.solaryaan.R
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.RegexUtils
import com.telvevel.starter.databinding.ActivityChangePasswordMasterBinding
import com.telvevel.starter.login.activity.interfaces.ICreateNewPwsMasterView
import com.telvevel.starter.login.persenter.CreateNewPwsMasterPresenter

class MeshForceUpdatePwsActivity :
    BaseWindowInsetActivity<ActivityChangePasswordMasterBinding>(R.layout.activity_change_password_master),
    ICreateNewPwsMasterView, TextWatcher, View.OnClickListener, View.OnFocusChangeListener {
    /**
     * Created in initDataBeforeView; every use goes through ?., so a call made while it is null is
     * silently skipped.
     */
    private var mPresenter: CreateNewPwsMasterPresenter? = null

    /**
     * One listener instance serves all three fields, so onFocusChange tells them apart by view
     * identity, while afterTextChanged treats an edit in any field the same way.
     */
    override fun initDataAfterView() {
        viewBinding.etConfirmPassword.onFocusChangeListener = this
        viewBinding.etNewPassword.onFocusChangeListener = this
        viewBinding.etOldPassword.onFocusChangeListener = this
        viewBinding.ivOldPasswordEye.setOnClickListener(this)
        viewBinding.ivCreatePasswordEye.setOnClickListener(this)
        viewBinding.ivConfirmPasswordEye.setOnClickListener(this)
        viewBinding.tvResetPassword.setOnClickListener(this)
        viewBinding.includeTitle.backIcon.setOnClickListener(this)
        viewBinding.etOldPassword.addTextChangedListener(this)
        viewBinding.etConfirmPassword.addTextChangedListener(this)
        viewBinding.etNewPassword.addTextChangedListener(this)
    }

    override fun initDataBeforeView() {
        mPresenter = CreateNewPwsMasterPresenter(this)
    }

    /**
     * Branches by comparing v with each bound view; a null or unlisted view matches no branch and
     * nothing happens.
     */
    override fun onClick(v: View?) {
        if (v == viewBinding.includeTitle.backIcon) {
            finish()
            //返回
        } else if (v == viewBinding.ivOldPasswordEye) {
            // Each eye icon is handed to the presenter together with the field it belongs to, so
            // the three pairs are toggled independently.
            mPresenter?.changeEye(
                viewBinding.etOldPassword,
                viewBinding.ivOldPasswordEye
            )
            //旧密码眼睛
        } else if (v == viewBinding.ivCreatePasswordEye) {
            //新密码眼睛
            mPresenter?.changeEye(
                viewBinding.etNewPassword,
                viewBinding.ivCreatePasswordEye
            )
        } else if (v == viewBinding.ivConfirmPasswordEye) {
            //确认密码眼睛
            mPresenter?.changeEye(
                viewBinding.etConfirmPassword,
                viewBinding.ivConfirmPasswordEye
            )
        } else if (v == viewBinding.tvResetPassword) {
            val oldPws: String = viewBinding.etOldPassword.text.toString()
            val newPws: String = viewBinding.etNewPassword.text.toString()
            val confirmPws:String= viewBinding.etConfirmPassword.text.toString()
            // Exact, case-sensitive comparison: new "Abc12345" against confirm "abc12345" takes
            // the else branch and no request is sent.
            if (newPws==confirmPws){
                // The new password is the first argument and the old password the second.
                mPresenter?.updatePwd(newPws, oldPws) // 重置密码
            }else{
                // Show the mismatch hint directly; if the confirm field held focus, clearing it also
                // runs the lost-focus branch.
                showErrorMatchPassword(
                    true,
                    getString(R.string.string_master_password_not_match),
                    viewBinding.etConfirmPassword
                )
                viewBinding.etConfirmPassword.clearFocus()
            }
        }
    }
    /**
     * Called after each edit to any field. The button is enabled only when all three fields are
     * non-empty and the new password passes RegexUtils.legitimatePws, so valid new and confirm
     * values with an empty old field keep it disabled. A mismatch with the confirmation is not
     * checked here; that happens on submit and when the confirm field loses focus.
     */
    private fun updateLoginStatus() {
        val password: String = viewBinding.etNewPassword.text.toString()
        val passwordIsTrue: Boolean =RegexUtils.legitimatePws(password)
        viewBinding.tvResetPassword.isEnabled = viewBinding.etNewPassword.text
            .isNotEmpty()
            && viewBinding.etConfirmPassword.text.isNotEmpty()
                && viewBinding.etOldPassword.text.isNotEmpty()
                && passwordIsTrue
    }
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        // Gaining focus returns that field's tip to its neutral state; losing focus validates the
        // value just left.
        if (hasFocus) {
            //获取焦点
            if (v == viewBinding.etNewPassword) {
                //密码
                showErrorPassword(false, viewBinding.etNewPassword)
            } else if (v == viewBinding.etConfirmPassword) {
                //确认密码
                showErrorMatchPassword(false, null, viewBinding.etConfirmPassword)
            }
        } else {
            //失去焦点
            if (v ==  viewBinding.etNewPassword) {
                //密码
                val password: String = viewBinding.etNewPassword.text.toString()
                // An empty value is flagged too, so leaving a blank new-password field marks it.
                if (password.isEmpty() || !RegexUtils.legitimatePws(password)) {
                    //显示错误并变色
                    showErrorPassword(true, viewBinding.etNewPassword)
                }
            } else if (v == viewBinding.etConfirmPassword) {
                //确认密码
                if (viewBinding.etNewPassword.text.toString() != viewBinding.etConfirmPassword.text.toString()) {
                    //不匹配
                    val message: String =
                        getString(R.string.string_master_password_not_match)
                     // Only the mismatch case acts; a matching value leaves the tip in whatever
                     // state it already had.
                     showErrorMatchPassword(true, message, viewBinding.etConfirmPassword)
                }
            }
        }
    }
    /**
     * With show true, the field gets the error background and the tip turns the error colour. With
     * show false, the tip is made visible in the other colour. The tip stays visible either way,
     * and the background is not changed back.
     */
    private fun showErrorPassword(show: Boolean, text: EditText) {
        if (show) {
            text.background = ContextCompat.getDrawable(this,R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.tvPasswordConfirmTips.setTextColor(
                getColor(R.color.color_master_theme_f7)
            )
        } else {
            viewBinding.tvPasswordConfirmTips.visibility = View.VISIBLE

            viewBinding.tvPasswordConfirmTips.setTextColor(
                getColor(R.color.color_master_theme_f3)
            )
        }
    }

    /**
     * With show true, the error background is set and the match tip is shown, and its text is
     * replaced only when hint is non-null, so a null hint keeps the previous message. With show
     * false, only the tip is hidden.
     */
    private fun showErrorMatchPassword(show: Boolean, hint: String? = null, text: EditText) {
        if (show) {
            text.background = ContextCompat.getDrawable(this,R.drawable.shape_master_solid_f7_stroke_f7_3_c8)
            viewBinding.tvPasswordMatchTips.visibility = View.VISIBLE
            if (hint != null) {
                viewBinding.tvPasswordMatchTips.text = hint
            }
        } else {
            viewBinding.tvPasswordMatchTips.visibility = View.GONE
        }
    }
    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_master_theme_b2)
    }
    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this,R.color.color_master_theme_b2))
    }

    override fun onMasterVerificationCode(username: String, email: String, verificationCodeNum: String) {
    }

    override fun onPhoneVerificationCodeSuccess(
        username: String,
        zoneCode: String,
        phone: String,
        interval: String?
    ) {
    }

    /**
     * Opens the success screen with 1, then finishes this activity.
     */
    override fun onResetPasswordSuccess() {
        startSucceedBackLoginActivity(this, 1)
        finish()
    }

    override fun getBinding(): ActivityChangePasswordMasterBinding {
        return ActivityChangePasswordMasterBinding.inflate(layoutInflater)
    }

    /**
     * This is the only TextWatcher callback that does work; the other two are empty.
     */
    override fun afterTextChanged(s: Editable?) {
        updateLoginStatus()
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

}
