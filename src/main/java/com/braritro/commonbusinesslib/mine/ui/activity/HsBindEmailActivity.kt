/*
 * First step of binding a new email. It shows a tip that highlights the email passed in under
 * HsEditEmailActivity.MINE_EDIT_EMAIL, and reuses the edit-email layout with new labels and the
 * eye icon hidden. Typing toggles the delete icon and the next button together. Next checks the
 * address with MatchUtils.isEmail and, if it passes, requests a code with getSmsCode inside
 * launchWithLoading. On success it opens HsEmailCodeActivity with the typed address under the same
 * extra key and finishes.
 */
package com.braritro.commonbusinesslib.mine.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.common.MatchUtils
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.common.view.launchWithLoading
import com.braritro.commonbusinesslib.R
import com.braritro.commonbusinesslib.databinding.ActivityHsEditEmailBinding
import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount
import com.braritro.commonbusinesslib.settings.account.net.req.unionuser.GetSmsCodeReq
import com.braritro.nethttplib.utils.parseData

class HsBindEmailActivity : BaseWindowInsetActivity<ActivityHsEditEmailBinding>(R.layout.activity_hs_edit_email), View.OnClickListener {

    private val mApiMeAccountService by lazy {
        RepositoryUnionUserAccount()
    }

    /**
     * Both controls follow whether the input is empty. There is no trimming, so a single space
     * enables next.
     */
    private fun changeBtnStatus() {
        if (TextUtils.isEmpty(viewBinding.emailInput.text)) {
            viewBinding.deleteImage.visibility = View.GONE
            viewBinding.nextText.isEnabled = false
        } else {
            viewBinding.deleteImage.visibility = View.VISIBLE
            viewBinding.nextText.isEnabled = true
        }
    }

    /**
     * Builds the tip from the resource with the email inserted and colors the first place the
     * email occurs. The span covers start to start + email.length: an email found at index 12 with
     * 15 characters is colored from 12 to 27.
     */
    fun getExitTips(context: Context, email: String): CharSequence {
        val wrapMesString: String =
            context.resources.getString(com.braritro.commonui.R.string.string_me_bind_new_email_tips, email)
        val start = wrapMesString.indexOf(email)
        val spannableString = SpannableString.valueOf(wrapMesString)
        // indexOf returns -1 when the email is not found, and 0 for an empty email; in both cases
        // the text is returned without color.
        if (start > 0) {
            spannableString.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, com.braritro.commonui.R.color.color_cloud_theme_t1)),
                start,
                start + email.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    override fun getBinding(): ActivityHsEditEmailBinding {
        return ActivityHsEditEmailBinding.inflate(layoutInflater)
    }

    override fun initDataBeforeView() {

    }

    override fun initDataAfterView() {
        // A missing extra becomes an empty string, so the tip has no highlight.
        val email = intent.getStringExtra(HsEditEmailActivity.MINE_EDIT_EMAIL) ?: ""
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener { finish() }

        viewBinding.changeEmailText.setText(getString(com.braritro.commonui.R.string.string_me_bind_new_email))
        viewBinding.changeEmailTipText.text = getExitTips(this, email)

        viewBinding.titleTagImage.setImageResource(com.braritro.commonui.R.drawable.hs_ic_email)
        viewBinding.accountPasswordText.setText(getString(com.braritro.commonui.R.string.string_me_new_email_address))
        viewBinding.emailInput.hint = getString(com.braritro.commonui.R.string.string_me_new_email_address)
        viewBinding.nextText.setText(getString(com.braritro.commonui.R.string.string_me_get_verification_code))

        // This layout also holds a password eye that this step does not use.
        viewBinding.eyeImage.visibility = View.GONE

        viewBinding.nextText.setOnClickListener(this)
        viewBinding.deleteImage.setOnClickListener(this)

        viewBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // Any edit hides the error, so it shows again only after a failed next tap.
                viewBinding.errorText.visibility = View.GONE
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                changeBtnStatus()
            }
        })
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.deleteImage) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            viewBinding.emailInput.setText("")
        } else if (v == viewBinding.nextText) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            val email = viewBinding.emailInput.text.toString()
            // The address is checked as typed, untrimmed; an invalid one shows errorText and sends
            // no request.
            if (MatchUtils.isEmail(email)) {
                viewBinding.errorText.visibility = View.GONE
                //获取邮箱验证码
                launchWithLoading {
                    // The typed address goes into GetSmsCodeReq along with the fixed value 2.
                    mApiMeAccountService.getSmsCode(
                        GetSmsCodeReq(
                            2,
                            email
                        )
                    ).parseData(this@HsBindEmailActivity) {
                        setOnSuccess { _, _, _ ->
                            val intent = Intent(this@HsBindEmailActivity, HsEmailCodeActivity::class.java)
                            // Passes the new address forward under the same key this screen read
                            // its own email from.
                            intent.putExtra(HsEditEmailActivity.MINE_EDIT_EMAIL, email)
                            startActivity(intent)
                            // Finishing removes this screen from the back stack, so back from the
                            // code screen does not return here.
                            finish()
                        }
                    }
                }
            } else {
                viewBinding.errorText.visibility = View.VISIBLE
            }
        }
    }
    
}
