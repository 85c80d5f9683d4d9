/*
 * Bottom-anchored dialog fragment for switching heating on or off and picking one of three levels.
 * The state lives in isHeatFlagOn and heatLevel, and rbMap ties each HeatGearsStatus level to its
 * icon, so rbChecked and refreshHeatStatus can redraw the radio look from that state alone.
 * Callers should set both fields and the listener before the view is created, because onCreateView
 * fills rbMap and then draws from them. Save passes only heatLevel to the listener and closes the
 * dialog; cancel and outside taps just close it.
 */
package com.braritro.solaxhomestorage.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView

import com.braritro.commonui.R
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.solaxhomestorage.databinding.DialogLowTemperatureLimitBinding
import com.braritro.solaxhomestorage.enu.HeatGearsStatus

class HsHomeLowTemperatureDialog :
    BaseDialogFragment() {
    /**
     * Receives the chosen level on save; if no listener is set, save only closes the dialog.
     */
    private var listener: LowTemperatureDialogClickListener? = null
    /**
     * Maps each level constant to its icon view and is filled in onCreateView. A heatLevel that is
     * not one of the three keys finds no icon, so nothing is marked.
     */
    private val rbMap = HashMap<Int, ImageView?>()

    /**
     * 开关状态
     */
    var isHeatFlagOn = false

    /**
     * 防冻当前档位
     */
    var heatLevel = 1

    /**
     * Implemented by the caller; confirmHeat gets the level only, not the on/off flag.
     */
    interface LowTemperatureDialogClickListener {
        fun confirmHeat(heatLevel: Int)
    }

    /**
     * Set in onCreateView; every access is null-safe, so handlers and redraws do nothing before
     * the view exists.
     */
    var binding: DialogLowTemperatureLimitBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A DialogFragment style must be set before the dialog is created, which is why this runs
        // in onCreate.
        setStyle(STYLE_NORMAL, com.braritro.common.R.style.TranslateNavigationDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        binding = DialogLowTemperatureLimitBinding.inflate(inflater, container, false)

        // Pads the bottom by the height that AppHeightUtils.getVirtualBarHeight returns, which
        // lifts the content by that amount.
        binding?.rootLayout?.let {
            it.setPadding(
                0, 0, 0, AppHeightUtils.getVirtualBarHeight(requireContext())
            )
        }
        // The map must be filled before bindView, because the first redraw looks up icons in it.
        rbMap[HeatGearsStatus.HEAT_LEVEL_LOW] = binding?.ivLow
        rbMap[HeatGearsStatus.HEAT_LEVEL_MID] = binding?.ivMiddle
        rbMap[HeatGearsStatus.HEAT_LEVEL_HIGH] = binding?.ivHigh
        bindView()
        initListener()
        return binding?.rootLayout
    }

    override fun onStart() {
        super.onStart()
        // Sizing happens here because the dialog's window is available by onStart.
        val dialog = dialog ?: return
        val window = dialog.window
        if (window != null) {
            binding?.let { resizeWindow(window, it.rootLayout) }
            window.setGravity(Gravity.BOTTOM)
            // A transparent window background lets the layout's own background show.
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }


    /**
     * Measures the decor view within 90% of the screen in each direction. It then sets the window
     * to the full screen width, and to the content's measured height plus the decor's top and
     * bottom padding. Example: a 1080 px wide screen caps measuring at 972 px, yet the window
     * width becomes 1080; with 20 px padding at top and bottom and 600 px of content, the height
     * is 640.
     */
    private fun resizeWindow(
        window: Window?,
        contentView: View,
    ) {
        if (window == null) return
        val layoutParams = window.attributes
        val decorView = window.decorView
        val maxWidth = (ScreenUtils.getScreenWidth(requireContext()) * 0.9).toInt()
        decorView.measure(
            View.MeasureSpec.makeMeasureSpec(
                maxWidth,
                View.MeasureSpec.AT_MOST
            ),
            View.MeasureSpec.makeMeasureSpec(
                (ScreenUtils.getScreenHeight(requireContext()) * 0.9).toInt(),
                View.MeasureSpec.AT_MOST
            )
        )
        val width = ScreenUtils.getScreenWidth(requireContext())
        val height = decorView.paddingTop + contentView.measuredHeight + decorView.paddingBottom
        layoutParams.width = width
        layoutParams.height = height
        val realHeight = AppHeightUtils.getRealHeight(requireContext())
        val bodyHeight = AppHeightUtils.getHeight(requireContext())
        window.attributes = layoutParams
    }

    /**
     * Level taps are ignored while heating is off, so heatLevel changes only when it is on; the
     * toggle flips the flag and redraws.
     */
    private fun initListener() {
        binding?.ivToggle?.setOnClickListener {
            isHeatFlagOn = !isHeatFlagOn
            refreshHeatStatus()
        }
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvSave?.setOnClickListener {
            // Save is disabled while heating is off, so this fires only with the switch on.
            listener?.confirmHeat(heatLevel)
            dismiss()
        }
        binding?.gearsLowLayout?.setOnClickListener {
            if (!isHeatFlagOn) return@setOnClickListener
            heatLevel = HeatGearsStatus.HEAT_LEVEL_LOW
            rbChecked()
        }
        binding?.gearsMiddleLayout?.setOnClickListener {
            if (!isHeatFlagOn) return@setOnClickListener
            heatLevel = HeatGearsStatus.HEAT_LEVEL_MID
            rbChecked()
        }
        binding?.gearsHighLayout?.setOnClickListener {
            if (!isHeatFlagOn) return@setOnClickListener
            heatLevel = HeatGearsStatus.HEAT_LEVEL_HIGH
            rbChecked()
        }
    }

    /**
     * Clears all three icons first, so only the icon mapped to heatLevel shows as checked.
     */
    private fun rbChecked() {
        resetCheckDefault()
        rbMap[heatLevel]?.setImageResource(com.braritro.solaxhomestorage.R.drawable.hs_ic_radio_checked)
    }

    /**
     * When on, save is enabled and the current level is shown checked. When off, save is disabled,
     * all icons are cleared, and the stored level stays marked with a distinct default-checked
     * icon; heatLevel itself is untouched, so it reappears when heating is switched back on.
     */
    private fun refreshHeatStatus() {
        if (isHeatFlagOn) {
            binding?.tvSave?.isEnabled = true
            binding?.ivToggle?.setImageResource(R.drawable.hs_ic_storm_on)
            rbChecked()
        } else {
            binding?.tvSave?.isEnabled = false
            binding?.ivToggle?.setImageResource(R.drawable.hs_ic_storm_off)
            resetCheckDefault()
            rbMap[heatLevel]?.setImageResource(com.braritro.solaxhomestorage.R.drawable.hs_ic_radio_default_checked)
        }
    }

    private fun resetCheckDefault() {
        binding?.apply {
            ivLow.setImageResource(com.braritro.solaxhomestorage.R.drawable.hs_ic_radio_unchecked)
            ivMiddle.setImageResource(com.braritro.solaxhomestorage.R.drawable.hs_ic_radio_unchecked)
            ivHigh.setImageResource(com.braritro.solaxhomestorage.R.drawable.hs_ic_radio_unchecked)
        }
    }

    /**
     * First redraw, using the fields the caller set before showing the dialog.
     */
    private fun bindView() {
        refreshHeatStatus()
    }

    /**
     * Routes every dismiss through dismissAllowingStateLoss, so closing after the host has saved
     * its state does not throw.
     */
    override fun dismiss() {
        super.dismissAllowingStateLoss()
    }

    /**
     * Must be called before save is tapped; a later call replaces the earlier listener.
     */
    fun setLowTemperatureDialogClickListener(listener: LowTemperatureDialogClickListener) {
        this.listener = listener
    }
}
