/*
 * Screen for changing the account password with three masked fields (original, new, confirm), each
 * with a delete icon and an eye icon. initDataAfterView sets the title and then calls initEvent,
 * which wires the text watchers, the focus listeners and the clicks. Watchers and focus listeners
 * together keep a delete icon visible only on the focused, non-empty field. They enable save only
 * while all three fields hold text. Save runs checkPwd, then MD5-hashes the values and sends an
 * UpdatePwdReq through RepositoryUnionUserAccount under launchWithLoading. On success it shows a
 * toast and closes the screen.
 */
package com.braritro.commonbusinesslib.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.MD5Utils
import com.braritro.common.util.RegexUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityMineChangePasswordBinding
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.UpdatePwdReq
import com.braritro.nethttplib.utils.parseData

/**
 * Opens the screen with a plain Intent and no extras.
 */
fun startChangePasswordActivity(context: Context) {
    val intent = Intent(context, ChangePasswordActivity::class.java)
    context.startActivity(intent)
}

class ChangePasswordActivity : BaseWindowInsetActivity<ActivityMineChangePasswordBinding>(R.layout.activity_mine_change_password),
    View.OnClickListener {

    /**
     * Created lazily, so the repository is only built on the first save that passes checkPwd.
     */
    private val unionUserService: RepositoryUnionUserAccount by lazy {RepositoryUnionUserAccount()  }

    override fun initDataBeforeView() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initDataAfterView() {
        viewBinding.includeTitle.tvTitleBarTitle.text = getString(com.braritro.commonui.R.string.string_me_change_password)
        initEvent()
    }

    /**
     * Must run after the binding is inflated; it is called from initDataAfterView and only
     * attaches listeners.
     */
    fun initEvent() {
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener { finish() }
        viewBinding.tvSave.setOnClickListener(this)
        viewBinding.ivOriginalPasswordEye.setOnClickListener(this)
        viewBinding.ivOriginalPasswordDelete.setOnClickListener(this)
        viewBinding.ivConfirmPasswordDelete.setOnClickListener(this)
        viewBinding.ivConfirmPasswordEye.setOnClickListener(this)
        viewBinding.ivNewPasswordDelete.setOnClickListener(this)
        viewBinding.ivNewPasswordEye.setOnClickListener(this)
        // Each field starts masked, so the first eye tap on it reveals the text, as changeEye
        // expects.
        viewBinding.etOriginalPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.etOriginalPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit of any field reruns changeBtnStatus, which updates this field's delete
            // icon and the save button for all three fields.
            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus(
                    viewBinding.etOriginalPassword,
                    viewBinding.ivOriginalPasswordEye,
                    viewBinding.ivOriginalPasswordDelete
                )
            }

        })
        viewBinding.etNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus(
                    viewBinding.etNewPassword,
                    viewBinding.ivNewPasswordEye,
                    viewBinding.ivNewPasswordDelete
                )
            }
        })
        viewBinding.etConfirmPasswordEmail.transformationMethod = PasswordTransformationMethod.getInstance()
        viewBinding.etConfirmPasswordEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus(
                    viewBinding.etConfirmPasswordEmail,
                    viewBinding.ivConfirmPasswordEye,
                    viewBinding.ivConfirmPasswordDelete
                )
            }
        })
        // On gaining focus it hides every delete icon and then shows only this field's icon if the
        // field has text, so at most one delete icon is visible. On losing focus it hides its own
        // icon.
        viewBinding.etOriginalPassword.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (v) {
                    viewBinding.etOriginalPassword -> {
                        if (hasFocus) {
                            goneAllDelete()
                            viewBinding.ivOriginalPasswordDelete.visibility =
                                if (!TextUtils.isEmpty(viewBinding.etOriginalPassword.text.toString())) View.VISIBLE else View.GONE
                        } else {
                            viewBinding.ivOriginalPasswordDelete.visibility = View.GONE
                        }
                    }
                }
            }
        }
        viewBinding.etNewPassword.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (v) {
                    viewBinding.etNewPassword -> {
                        if (hasFocus) {
                            goneAllDelete()
                            viewBinding.ivNewPasswordDelete.visibility =
                                if (!TextUtils.isEmpty(viewBinding.etNewPassword.text.toString())) View.VISIBLE else View.GONE
                        } else {
                            viewBinding.ivNewPasswordDelete.visibility = View.GONE
                        }
                    }
                }
            }
        }
        viewBinding.etConfirmPasswordEmail.onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                when (v) {
                    viewBinding.etConfirmPasswordEmail -> {
                        if (hasFocus) {
                            goneAllDelete()
                            viewBinding.ivConfirmPasswordDelete.visibility =
                                if (!TextUtils.isEmpty(viewBinding.etConfirmPasswordEmail.text.toString())) View.VISIBLE else View.GONE
                        } else {
                            viewBinding.ivConfirmPasswordDelete.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Tapping anywhere on the root closes the keyboard.
        viewBinding.root.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // 按下时隐藏软键盘，不消费触摸事件
                hideSoftInput()
            }
            false
        }
    }

    private fun hideSoftInput() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's token, so the keyboard closes no matter which field holds focus.
        imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)
    }
    private fun goneAllDelete() {
        if (viewBinding.ivOriginalPasswordDelete.visibility != View.GONE) {
            viewBinding.ivOriginalPasswordDelete.visibility = View.GONE
        }
        if (viewBinding.ivNewPasswordDelete.visibility != View.GONE) {
            viewBinding.ivNewPasswordDelete.visibility = View.GONE
        }
        if (viewBinding.ivConfirmPasswordDelete.visibility != View.GONE) {
            viewBinding.ivConfirmPasswordDelete.visibility = View.GONE
        }
    }
    /**
     * Each branch first asks ClickUtils.isDoubleClick; a rejected tap returns from onClick and
     * does nothing.
     */
    override fun onClick(view: View?) {
        when (view) {
            viewBinding.tvSave -> {
                if(ClickUtils.isDoubleClick()) return
                if (checkPwd()) {
                    // Values are read inside the loading block, after checkPwd has passed.
                    launchWithLoading {
                        val originPwd = viewBinding.etOriginalPassword.text.toString()
                        // New and confirm are trimmed before hashing, the same way checkPwd
                        // compared them. The original is hashed as typed.
                        val newPwd = viewBinding.etNewPassword.text.trim().toString()
                        val newSurePwd = viewBinding.etConfirmPasswordEmail.text.trim().toString()
                        val result = unionUserService.updatePwd(
                            needEncrypt = true,
                            req = UpdatePwdReq(
                                confirmPwd = MD5Utils.md5(newSurePwd),
                                newPwd = MD5Utils.md5(newPwd),
                                oldPwd = MD5Utils.md5(originPwd)
                            )
                        )
                        // Only a success handler is set here: it toasts and finishes, so on any
                        // other outcome the user stays on the screen.
                        result.parseData(getToastContext()) {
                            setOnSuccess { _, _, _ ->
                                showToastSuccess(getString(com.braritro.commonui.R.string.toast_success))
                                finish()
                            }
                        }
                    }
                }
            }


            viewBinding.ivOriginalPasswordDelete -> {
                if(ClickUtils.isDoubleClick()) return
                // Clearing the text fires the watcher, so the delete icon hides and save becomes
                // disabled.
                viewBinding.etOriginalPassword.setText("")
            }
            viewBinding.ivNewPasswordDelete -> {
                if(ClickUtils.isDoubleClick()) return
                viewBinding.etNewPassword.setText("")
            }
            viewBinding.ivConfirmPasswordDelete -> {
                if(ClickUtils.isDoubleClick()) return
                viewBinding.etConfirmPasswordEmail.setText("")
            }
            viewBinding.ivOriginalPasswordEye -> {
                if(ClickUtils.isDoubleClick()) return
                // Toggles masking for this field only; the other two keep their state.
                changeEye(viewBinding.etOriginalPassword, viewBinding.ivOriginalPasswordEye)
            }
            viewBinding.ivNewPasswordEye -> {
                if(ClickUtils.isDoubleClick()) return
                changeEye(viewBinding.etNewPassword, viewBinding.ivNewPasswordEye)
            }
            viewBinding.ivConfirmPasswordEye -> {
                if(ClickUtils.isDoubleClick()) return
                changeEye(viewBinding.etConfirmPasswordEmail, viewBinding.ivConfirmPasswordEye)
            }
        }
    }


    /**
     * Checks run in order and stop at the first failure. First, the new password must be non-empty
     * and pass RegexUtils.legitimatePws, or an inline error and red background appear. Then it
     * must differ from the original, then match the confirm field; those two failures only show a
     * toast. All three values are trimmed, so "   " in the new field enables save but fails the
     * first check. New "abc12345 " and confirm "abc12345" pass the match check.
     */
    private fun checkPwd(): Boolean {
        val newPwd = viewBinding.etNewPassword.text.trim().toString()
        val surePwd = viewBinding.etConfirmPasswordEmail.text.trim().toString()
        val originPwd = viewBinding.etOriginalPassword.text.trim().toString()
        if (newPwd.isEmpty() || !RegexUtils.legitimatePws(newPwd)) {
            viewBinding.tvNewPasswordError.visibility = View.VISIBLE
            viewBinding.tvNewPasswordError.text =
                getString(com.braritro.commonui.R.string.string_mine_password_tips)
            viewBinding.llNewPassword.background =
                resources.getDrawable(com.braritro.commonui.R.drawable.edittext_round_corners_error_bg)
            return false
        } else {
            // The inline error clears only when a later save attempt has a valid new password;
            // typing alone does not clear it.
            viewBinding.tvNewPasswordError.visibility = View.GONE
            viewBinding.llNewPassword.background =
                resources.getDrawable(com.braritro.commonui.R.drawable.shape_cloud_solid_b2_c10)
        }

        if (originPwd == newPwd) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_old_new_password_not_same))
            return false
        }

        if (newPwd != surePwd) {
            showToastFailure(getString(com.braritro.commonui.R.string.string_pwd_not_same))
            return false
        }
        return true
    }

    /**
     * The delete icon depends on focus and text, so a field changed while unfocused keeps its icon
     * hidden. Save is enabled from the raw, untrimmed text of all three fields. The eyeView
     * argument is not read.
     */
    private fun changeBtnStatus(
        editText: EditText,
        eyeView: ImageView,
        deleteView: ImageView
    ) {
        val text = editText.text
        if (editText.isFocused && !TextUtils.isEmpty(text)) {
            deleteView.visibility = View.VISIBLE
        } else {
            deleteView.visibility = View.GONE
        }

        if (TextUtils.isEmpty(viewBinding.etOriginalPassword.text.toString()) || TextUtils.isEmpty(
                viewBinding.etNewPassword.text.toString()
            ) || TextUtils.isEmpty(viewBinding.etConfirmPasswordEmail.text.toString())
        ) {
            viewBinding.tvSave.isEnabled = false
        } else {
            viewBinding.tvSave.isEnabled = true
        }
    }

    private fun changeEye(editText: EditText, eyeView: ImageView) {
        // Only the HideReturns instance counts as revealed; anything else, including the initial
        // password masking, is switched to revealed.
        if (editText.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
            eyeView.setImageResource(com.braritro.commonui.R.drawable.hs_ic_eye_close)
        } else {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            eyeView.setImageResource(com.braritro.commonui.R.drawable.hs_ic_eye_open)
        }
    }

    /**
     * Inflates the same layout the constructor names, for the base class to use as viewBinding.
     */
    override fun getBinding(): ActivityMineChangePasswordBinding {
        return ActivityMineChangePasswordBinding.inflate( layoutInflater)
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

}
