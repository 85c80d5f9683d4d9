/*
 * Shows a one-button tip dialog pinned to the bottom of the screen that back presses and outside
 * taps cannot close. onCreate applies the theme, onCreateView inflates the binding and pads it
 * clear of the navigation bar, and onStart sizes the window to the measured content once the
 * window exists. Only the tvSmartScheduleKnow button closes it.
 */
package com.braritro.solaxhomestorage.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.braritro.common.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.solaxhomestorage.databinding.DialogSmartScheduleCloseTipsBinding

/**
 * 充放电关闭tips
 */
class HsSmartScheduleCloseTipsDialog:BaseDialogFragment() {
    /**
     * Stays null until onCreateView runs, so the binding?. calls before that do nothing.
     */
    var binding: DialogSmartScheduleCloseTipsBinding? = null
    /**
     * Measures the decor view within 90% of the screen, then sets the window to the full screen
     * width and the content's height plus decor padding; for example, a 1080x2400 screen caps the
     * measure at 972x2160 but sets the width to 1080.
     */
    private fun resizeWindow(window: Window?, mView: View) {
        if (window == null) {
            return
        }
        val attr: WindowManager.LayoutParams = window.attributes
        val decorView = window.decorView
        val maxWidth: Int = (ScreenUtils.getScreenWidth(requireContext()) * (0.9)).toInt()
        val maxHeight: Int = (ScreenUtils.getScreenHeight(requireContext()) * (0.9)).toInt()
        val widthSpec = View.MeasureSpec.makeMeasureSpec(maxWidth,
            View.MeasureSpec.AT_MOST)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight,
            View.MeasureSpec.AT_MOST)
        // mView sits inside the decor view, so this pass fills in the mView.measuredHeight read
        // below.
        decorView.measure(widthSpec, heightSpec)
        val screenW: Int = ScreenUtils.getScreenWidth(requireContext())
        val dialogW = screenW
        val dialogH: Int = mView.measuredHeight + decorView.paddingTop + decorView.paddingBottom
        attr.width = dialogW
        attr.height = dialogH

        val screenReal = AppHeightUtils.getRealHeight(requireContext())
        val appH = AppHeightUtils.getHeight(requireContext())
        window.attributes = attr
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.TranslateNavigationDialogTheme
        ) // 传入主题ID
    }
    /*
     * 加载布局
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogSmartScheduleCloseTipsBinding.inflate(inflater, container, false)
        // Bottom padding is the virtual bar height plus 16dp, so the button clears the navigation
        // bar.
        binding?.root?.setPadding(
            ScreenUtils.dpToPx(requireContext(), 16f),
            0,
            ScreenUtils.dpToPx(requireContext(), 16f),
            AppHeightUtils.getVirtualBarHeight(requireContext()) + ScreenUtils.dpToPx(requireContext(), 16f)
        )
        initListener()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            binding?.let {
                resizeWindow(this, it.root)
            }
            // Turns off back-press and outside-tap dismissal, leaving the button as the only way
            // to close.
            isCancelable = false
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    private fun initListener() {
        binding?.tvSmartScheduleKnow?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Routing dismiss to dismissAllowingStateLoss keeps a tap after the state is saved from
     * throwing IllegalStateException.
     */
    override fun dismiss(){
        super.dismissAllowingStateLoss()
    }
}
