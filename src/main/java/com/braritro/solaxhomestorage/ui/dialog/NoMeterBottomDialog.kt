/*
 * A bottom dialog with two layouts chosen by setStatus: NO_METER shows the second tip line and the
 * ignore button, and NO_METER_IGNORE hides both. bindView reads curStatus only in onCreateView, so
 * setStatus and setNoMeterDialogClickListener must be called before the dialog is shown. "Got it"
 * just closes the dialog, while ignore closes it and then calls the listener. onStart sizes the
 * window the same way as the close-tips dialog.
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
import com.braritro.solaxhomestorage.databinding.DialogConnectMeterBinding

class NoMeterBottomDialog : BaseDialogFragment() {
    var binding: DialogConnectMeterBinding? = null
    private var listener: NoMeterDialogClickListener? = null
    /**
     * Any value other than NO_METER_IGNORE, including this default, shows the full layout.
     */
    private var curStatus: Int = NO_METER
    companion object {
        const val NO_METER = 1
        const val NO_METER_IGNORE = 2
    }

    private fun bindView() {
        if (curStatus == NO_METER_IGNORE) {
            binding?.tvTipsContentTwo?.visibility = View.GONE
            binding?.tvIgnore?.visibility = View.GONE
        } else {
            binding?.tvTipsContentTwo?.visibility = View.VISIBLE
            binding?.tvIgnore?.visibility = View.VISIBLE
        }
    }

    private fun initListener() {
        binding?.tvGotIt?.setOnClickListener {
            dismiss()
        }
        binding?.tvIgnore?.setOnClickListener {
            dismiss()
            // This runs after dismiss has been requested; if no listener was set, nothing happens.
            listener ?.showSmallTips()
        }
    }

    /**
     * Measures within 90% of the screen, then sets the window to full screen width and the
     * content's measured height plus decor padding.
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

    override fun dismiss() {
        // Returns early when the fragment is not attached, such as on a second tap after it has
        // closed.
        if (!isAdded) return
        super.dismissAllowingStateLoss()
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
        // Unlike the close-tips dialog, this one closes on an outside tap or back press.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        binding = DialogConnectMeterBinding.inflate(inflater, container, false)
        // Only the bottom is padded, by the virtual bar height, so the content spans edge to edge.
        binding?.root?.setPadding(
            0,
            0,
            0,
            AppHeightUtils.getVirtualBarHeight(requireContext())
        )
        bindView()
        initListener()
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            binding?.let {
                resizeWindow(this, it.root)
            }
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    fun setNoMeterDialogClickListener(listener: NoMeterDialogClickListener) {
        this.listener = listener
    }

    /**
     * This has no effect on a view that already exists, because bindView is not run again.
     */
    fun setStatus(status: Int) {
        curStatus = status
    }

    interface NoMeterDialogClickListener {
        fun showSmallTips()
    }
}
