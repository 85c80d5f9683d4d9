/*
 * Shows a success screen whose texts depend on an integer type passed in the launching Intent.
 * startSucceedBackLoginActivity puts that type under SUCCEED_TYPE, and initDataAfterView reads it
 * back to swap the heading and tip texts. It then wires the back icon to close the screen and the
 * back-to-login button to open login.
 */
package com.telvevel.starter.login.activity

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.solaryaan.R
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.telvevel.starter.databinding.ActivitySucceedBackLoginMasterBinding

const val FIND_PWS = 1
const val SIGN_UP = 2
const val ADD_EMAIL = 3
const val SUCCEED_TYPE = "succeed_type"
/**
 * Callers pass FIND_PWS, SIGN_UP or ADD_EMAIL as type.
 */
fun startSucceedBackLoginActivity(context: Context, type: Int) {
    context.startActivity(Intent(context, SucceedBackLoginActivity::class.java).apply {
        putExtra(SUCCEED_TYPE, type)
    })
}

class SucceedBackLoginActivity :
    BaseWindowInsetActivity<ActivitySucceedBackLoginMasterBinding>(R.layout.activity_succeed_back_login_master) {
    override fun initDataBeforeView() {
    }

    override fun initDataAfterView() {
        viewBinding.run {
            // A missing extra defaults to FIND_PWS. FIND_PWS, like any value other than SIGN_UP or
            // ADD_EMAIL, matches no branch and keeps the layout's own texts.
            when (intent.getIntExtra(SUCCEED_TYPE, FIND_PWS)) {
                SIGN_UP -> {
                    tvCreateNewPassword.text =
                        getString(R.string.string_master_sign_up_successfully)
                    // Sign-up has no tip, so the second text is cleared.
                    tvPasswordChangedTips.text = ""
                }

                ADD_EMAIL -> {
                    tvCreateNewPassword.text =
                        getString(R.string.string_master_successfully)
                    tvPasswordChangedTips.text = getString(R.string.string_master_add_email_tip)
                }
            }
            titleBar.backIcon.setOnClickListener {
                finish()
            }
            // Finishing after starting login removes this screen from the back stack.
            tvBackToLogin.setOnClickListener {
                startMasterLoginActivity(this@SucceedBackLoginActivity)
                finish()
            }
        }
    }

    /**
     * The window background uses the same colour resource that getStatusBarColor returns.
     */
    override fun setWindowColor() {
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                this, R.color.color_master_theme_b2
            )
        )
    }

    override fun getBinding(): ActivitySucceedBackLoginMasterBinding {
        return ActivitySucceedBackLoginMasterBinding.inflate(layoutInflater)
    }

    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.color_master_theme_b2)
}
