/*
 * Lets the user enter a share code to join a plant. The text watcher keeps the clear icon and the
 * join button in step with whether the input is empty. Join sends the raw text to the presenter,
 * which calls back joinPlantSuccess. The screen then returns RESULT_OK and closes.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.share

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.util.ClickUtils
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.ActivityHsjoinPlantBinding
import com.braritro.solaxhomestorage.presenter.mine.share.HSJoinPlantPresenter
import com.braritro.solaxhomestorage.ui.activity.mine.share.interfaces.IHSJoinPlantView

class HSJoinPlantActivity : BaseWindowInsetActivity<ActivityHsjoinPlantBinding>(R.layout.activity_hsjoin_plant),
    View.OnClickListener,
    IHSJoinPlantView {
    private var mPresenter: HSJoinPlantPresenter? = null

    override fun initDataAfterView() {
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener {
            finish()
        }
        viewBinding.joinText.setOnClickListener(this)
        viewBinding.deleteIcon.setOnClickListener(this)
        // changeBtnStatus runs only after an edit, so the starting state of the icon and button
        // comes from the layout.
        viewBinding.contentInput!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                changeBtnStatus()
            }
        })
    }

    override fun initDataBeforeView() {
        mPresenter = HSJoinPlantPresenter(this)
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.joinText) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // Sent as typed, without trimming, so surrounding spaces reach the presenter.
            val inputCode = viewBinding.contentInput!!.text.toString()
            mPresenter?.getShareCodeStatusToJoinPlant(inputCode)
        } else if (v == viewBinding.deleteIcon) {
            if (ClickUtils.isDoubleClick()) {
                return
            }
            // Setting empty text triggers the watcher, which hides the icon and disables join.
            viewBinding!!.contentInput!!.setText("")
        }
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)

    override fun getBinding() = ActivityHsjoinPlantBinding.inflate(layoutInflater)

    /**
     * 加入成功
     */
    override fun joinPlantSuccess() {
        // RESULT_OK tells the caller that a plant was joined.
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 根据输入内容更新清除图标和加入按钮状态
     */
    private fun changeBtnStatus() {
        // Any character, even a space, counts as non-empty and enables join.
        if (TextUtils.isEmpty(viewBinding!!.contentInput.text)) {
            viewBinding.deleteIcon.visibility = View.GONE
            viewBinding.joinText.isEnabled = false
        } else {
            viewBinding.deleteIcon.visibility = View.VISIBLE
            viewBinding.joinText.isEnabled = true
        }
    }
}
