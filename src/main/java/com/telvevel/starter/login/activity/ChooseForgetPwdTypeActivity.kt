/*
 * Lets the user choose email or phone as the verification method for password recovery and hands
 * the choice back to the screen that opened it. mVerifyType holds the choice, and changeType
 * updates both the value and the card highlights. On confirm, the value is put into the activity's
 * intent under "selected_forget_pwd_verify_type" with RESULT_OK. Back finishes without setting a
 * result, so the caller gets the default canceled result.
 */
package com.telvevel.starter.login.activity

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.solaryaan.R
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.telvevel.starter.databinding.ActivityChooseForgetPwdTypeBinding

class ChooseForgetPwdTypeActivity :
    BaseWindowInsetActivity<ActivityChooseForgetPwdTypeBinding>(R.layout.activity_choose_forget_pwd_type),
    View.OnClickListener {
    /**
     * 1 means the email card and 2 the phone card, as changeType maps them. Because it starts at
     * 1, confirming without a tap returns 1.
     */
    private var mVerifyType = 1
    override fun initDataAfterView() {
        viewBinding.titleBarBackIcon.setOnClickListener(this)
        viewBinding.confirmText.setOnClickListener(this)
        viewBinding.emailLayout.setOnClickListener(this)
        viewBinding.phoneLayout.setOnClickListener(this)
    }

    override fun initDataBeforeView() {

    }

    override fun onClick(v: View?) {
        if(v==viewBinding.titleBarBackIcon){
            finish()
        }else if(v==viewBinding.confirmText){
            // The launching intent itself is returned as the result, so any extras it was started
            // with travel back too.
            intent.putExtra("selected_forget_pwd_verify_type",mVerifyType)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }else if(v==viewBinding.emailLayout){
            changeType(1)
        }else if(v==viewBinding.phoneLayout){
            changeType(2)
        }
    }

    /**
     * Type 1 highlights email and clears phone, and type 2 does the reverse. Any other value is
     * stored but leaves both highlights unchanged.
     */
    private fun changeType(type : Int){
        mVerifyType = type
        when(type){
            1 ->{
                setSelectStatus(
                    viewBinding.phoneLayout,
                    viewBinding.phoneChooseIcon,
                    false
                )
                setSelectStatus(
                    viewBinding.emailLayout,
                    viewBinding.emailChooseIcon,
                    true
                )
            }
            2 ->{
                setSelectStatus(
                    viewBinding.phoneLayout,
                    viewBinding.phoneChooseIcon,
                    true
                )
                setSelectStatus(
                    viewBinding.emailLayout,
                    viewBinding.emailChooseIcon,
                    false
                )
            }
        }
    }

    /**
     * The same two-state styling as the demo identity screen: a stroked background with a visible
     * icon when selected, and a plain background with a GONE icon otherwise.
     */
    private fun setSelectStatus(
        layout: ConstraintLayout,
        selectIcon: ImageView,
        isSelect: Boolean
    ) {
        if (isSelect) {
            layout.setBackgroundResource(R.drawable.shape_cloud_solid_b3_stroke_l3_c8)
            selectIcon.visibility = View.VISIBLE
        } else {
            layout.setBackgroundResource(R.drawable.shape_cloud_solid_f3_c12)
            selectIcon.visibility = View.GONE
        }
    }

    override fun setWindowColor() {
        window.setBackgroundDrawable(ContextCompat.getDrawable(this,R.color.color_master_theme_b2))
    }

    override fun getBinding() = ActivityChooseForgetPwdTypeBinding.inflate(layoutInflater)

    override fun getStatusBarColor() = ContextCompat.getColor(this, R.color.color_master_theme_b2)
}
