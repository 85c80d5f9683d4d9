/*
 * Runs a two-step user-name change inside one activity and one layout. With no step extra, or any
 * value other than step 2, the screen asks for the current password and sends its MD5 hash for
 * checking. When the check succeeds, the activity starts a new copy of itself with the step-2
 * extra and finishes. In step 2 the same input field takes the new user name, which is checked
 * locally before the update request is sent. The step is read from the intent in
 * initDataBeforeView, and both initDataAfterView and the Next handler branch on it.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.account

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.MD5Utils
import com.braritro.common.util.RegexUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CheckPasswordReq
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdateUserNameReq
import com.braritro.commonui.R
import com.braritro.commonui.databinding.ActivityHsEditAccountBinding
import com.braritro.nethttplib.utils.parseData

@Route(path = "/solaxhomestorage/mine/HsEditAccountActivity")
class HsEditAccountActivity :
    BaseWindowInsetActivity<ActivityHsEditAccountBinding>(R.layout.activity_hs_edit_account),
    View.OnClickListener {

    /**
     * Only the step-2 value is treated specially, so an unknown or missing value behaves as step
     * 1.
     */
    private var mStepInEdite: Int = TYPE_EDITE_ACCOUNT_STEP_1

    private val mApiMeAccountService: RepositoryUnionUserAccount by lazy { RepositoryUnionUserAccount() }


    override fun onClick(v: View?) {
        when (v) {
            viewBinding.tvNext -> {
                if (ClickUtils.isDoubleClick()) return
                // The text is trimmed here, so input made only of spaces enables the button but
                // reaches either handler as an empty string.
                val strCount = viewBinding.etEnterYourContent.text.toString().trim()
                if (mStepInEdite != TYPE_EDITE_ACCOUNT_STEP_2) {
                    doCheckPassword(strCount)
                } else {
                    doUpdateUserName(strCount)
                }
            }
            viewBinding.ivDelete -> {
                if (ClickUtils.isDoubleClick()) return
                viewBinding.etEnterYourContent.setText("")
            }
            viewBinding.ivEye -> {
                if (ClickUtils.isDoubleClick()) return
                changeEye(viewBinding.etEnterYourContent, viewBinding.ivEye)
            }
        }
    }

    override fun initDataBeforeView() {
        // initDataAfterView reads this value to pick the field's layout, so it must be set before
        // that method runs.
        mStepInEdite = intent.getIntExtra(EDITE_ACCOUNT_TYPE, TYPE_EDITE_ACCOUNT_STEP_1)
    }

    private fun doCheckPassword(password: String) {
        launchWithLoading {
            // Only the MD5 hash of the trimmed input goes into the request, never the plain
            // password.
            mApiMeAccountService.checkPassword(CheckPasswordReq(MD5Utils.md5(password)))
                .parseData(getToastContext()) {
                    // This instance finishes after the step-2 copy starts, so pressing back on the
                    // name screen skips the password screen.
                    setOnSuccess { _, _, _ ->
                        val intent = Intent(
                            this@HsEditAccountActivity,
                            HsEditAccountActivity::class.java
                        )
                        intent.putExtra(EDITE_ACCOUNT_TYPE, TYPE_EDITE_ACCOUNT_STEP_2)
                        startActivity(intent)
                        finish()
                    }
                }
        }
    }

    /**
     * Runs after every text change. An empty field hides the clear icon and disables Next, which
     * keeps an empty field from being submitted.
     */
    private fun changeBtnStatus() {
        if (TextUtils.isEmpty(viewBinding.etEnterYourContent.text)) {
            viewBinding.ivDelete.visibility = View.GONE
            viewBinding.tvNext.isEnabled = false
        } else {
            viewBinding.ivDelete.visibility = View.VISIBLE
            viewBinding.tvNext.isEnabled = true
        }
    }

    private fun doUpdateUserName(userName: String) {
        // A name that fails this check only shows a toast; no request is sent.
        if (!RegexUtils.legitimateUserName(userName)) {
            showToastFailure(getString(R.string.string_toast_illegal_username))
            return
        }
        launchWithLoading {
            mApiMeAccountService.updateUserName(UpdateUserNameReq(userName))
                .parseData(getToastContext()) {
                    setOnSuccess { _, _, _ -> finish() }
                    // The loading indicator is dismissed once the request completes, whether it
                    // succeeded or failed.
                    setOnComplete { dismissLoading() }
                }
        }
    }

    fun changeEye(etConfirmPassword: EditText, ivConfirmPasswordEye: ImageView) {
        // The cursor position is saved here and restored after the swap, so toggling visibility
        // does not move the cursor.
        val pos = etConfirmPassword.selectionStart
        // Only the HideReturns singleton counts as visible, so any other transformation is treated
        // as masked and the next tap reveals the text.
        if (etConfirmPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            ivConfirmPasswordEye.setImageResource(R.drawable.hs_ic_eye_close)
        } else {
            etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            ivConfirmPasswordEye.setImageResource(R.drawable.hs_ic_eye_open)
        }
        etConfirmPassword.setSelection(pos)
    }

    override fun initDataAfterView() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener { finish() }
        viewBinding.tvNext.setOnClickListener(this)
        viewBinding.ivEye.setOnClickListener(this)
        viewBinding.ivDelete.setOnClickListener(this)

        // Step 1 masks the input, shows the eye toggle and hides tvError. Step 2 shows plain text,
        // retitles the field and the button, and shows tvError from the start.
        if (mStepInEdite != TYPE_EDITE_ACCOUNT_STEP_2) {
            viewBinding.ivEye.visibility = View.VISIBLE
            viewBinding.etEnterYourContent.transformationMethod =
                PasswordTransformationMethod.getInstance()
            viewBinding.tvError.visibility = View.GONE
        } else {
            viewBinding.ivEye.visibility = View.GONE
            viewBinding.ivTitleTag.setImageResource(R.drawable.hs_ic_account)
            viewBinding.tvAccountPassword.text =
                getString(R.string.string_mine_new_user_name)
            viewBinding.tvError.visibility = View.VISIBLE
            viewBinding.tvNext.text = getString(R.string.string_action_save)
        }
        viewBinding.etEnterYourContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })
    }

    override fun getBinding(): ActivityHsEditAccountBinding {
        return ActivityHsEditAccountBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, R.color.color_power_theme_b1)
    }
}

/**
 * Key of the intent extra that carries the step, set only in doCheckPassword.
 */
const val EDITE_ACCOUNT_TYPE: String = "EDITE_ACCOUNT_TYPE"

// Step 1 verifies the current password, step 2 edits the user name
const val TYPE_EDITE_ACCOUNT_STEP_1 = 0
const val TYPE_EDITE_ACCOUNT_STEP_2 = 1
