/*
 * Lets the user confirm their password before changing the bound email. The current email arrives
 * as an intent extra and is shown highlighted in a tip. The input field is masked, and a text
 * watcher enables the next button only while it is non-empty. On next, the MD5 hash of the input
 * is sent to checkPassword; on success the email is forwarded to HsBindEmailActivity and this
 * screen closes.
 */
package com.braritro.commonbusinesslib.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.EditText
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.common.util.MD5Utils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityHsEditEmailBinding
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.CheckPasswordReq
import com.braritro.nethttplib.utils.parseData

class HsEditEmailActivity : BaseWindowInsetActivity<ActivityHsEditEmailBinding>(R.layout.activity_hs_edit_email), View.OnClickListener {

    /**
     * Set from the intent in initDataBeforeView and read in initDataAfterView, so it must be
     * assigned first or the lateinit read throws.
     */
    lateinit var email: String

    private val mApiMeAccountService by lazy { RepositoryUnionUserAccount() }

    /**
     * Runs after every text change, so clearing the field through the delete icon also hides that
     * icon and disables next.
     */
    private fun changeBtnStatus(){
        if (TextUtils.isEmpty(viewBinding.emailInput.text)) {
            viewBinding.deleteImage.visibility = View.GONE
            viewBinding.nextText.isEnabled = false
        } else {
            viewBinding.deleteImage.visibility = View.VISIBLE
            viewBinding.nextText.isEnabled = true
        }
    }

    /**
     * 切换显示密码
     * */
    fun changeEye(
        etConfirmPassword: EditText,
        ivConfirmPasswordEye: ImageView
    ) {
        // The cursor position is captured first and restored at the end so that swapping the
        // transformation method leaves the cursor where it was.
        val selectionStart = etConfirmPassword.selectionStart
        // Only the plain-text singleton counts as visible; the masked method or any other value
        // falls to the else branch and reveals the text.
        if (etConfirmPassword.transformationMethod == HideReturnsTransformationMethod.getInstance()) {
            //设置为不可见
            etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance() //设置隐藏密码
            ivConfirmPasswordEye.setImageResource(com.braritro.commonui.R.drawable.hs_ic_eye_close) //隐藏密码
        } else {
            //设置为可见
            etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance() //设置显示密码
            ivConfirmPasswordEye.setImageResource(com.braritro.commonui.R.drawable.hs_ic_eye_open) //显示密码
        }
        etConfirmPassword.setSelection(selectionStart) // 选中EditText文本当前光标显示位置
    }



    fun getExitTips(context: Context, email:String):CharSequence{
        var showText = context.resources.getString(com.braritro.commonui.R.string.string_me_change_emai_tips, email)
        // The span is only added when the email is found past index 0. For example, if the email
        // starts at index 10 and has length 7, characters 10 to 17 are coloured; an empty email
        // gives index 0 and a missing one gives -1, so neither gets a span.
        val start = showText.indexOf(email, 0)
        val end = start + email.length
        val style: Spannable = SpannableString.valueOf(showText)
        if (start > 0){
            style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t1)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return style
    }

    override fun getStatusBarColor() = ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)

    override fun initDataAfterView() {
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.nextText.setOnClickListener(this)
        viewBinding.eyeImage.setOnClickListener(this)
        viewBinding.deleteImage.setOnClickListener(this)
        viewBinding.changeEmailTipText.setText(getExitTips(this, email))
        /**
         *隐藏密码输入
         */
        viewBinding.emailInput.setTransformationMethod(PasswordTransformationMethod.getInstance())
        viewBinding.emailInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }

        })
    }


    override fun onClick(v: View?) {
        if (v == viewBinding.nextText) {
            // Each click branch checks ClickUtils.isDoubleClick first, so a repeated tap does
            // nothing.
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // Only the MD5 hash of the typed text is placed in the request, never the raw input.
            launchWithLoading {
                mApiMeAccountService
                    .checkPassword(
                        CheckPasswordReq(
                            MD5Utils.md5(viewBinding.emailInput.text.toString())
                        )
                    )
                    .parseData(getToastContext()) {
                        // The callback's three arguments are ignored; only success triggers
                        // navigation, and finish removes this screen from the back stack.
                        onSuccess = { _, _, _ ->
                            val intent = Intent(this@HsEditEmailActivity, HsBindEmailActivity::class.java)
                            intent.putExtra(MINE_EDIT_EMAIL, email)
                            startActivity(intent)
                            finish()
                        }
                    }
            }
        } else if (v == viewBinding.deleteImage) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // Emptying the text fires the watcher, which resets the button state.
            viewBinding.emailInput.setText("")
        }else if (v == viewBinding.eyeImage) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            changeEye(viewBinding.emailInput, viewBinding.eyeImage)
        }
    }


    override fun getBinding() = ActivityHsEditEmailBinding.inflate(layoutInflater)

    override fun initDataBeforeView() {
        // A missing extra becomes an empty string, so the tip shows no highlight.
        email = intent.getStringExtra(MINE_EDIT_EMAIL) ?: ""
    }


    companion object{
        /**
         * This key is used both to read the incoming email and to pass it on to
         * HsBindEmailActivity.
         */
        const val MINE_EDIT_EMAIL = "MINE_EDIT_EMAIL"
    }
}
