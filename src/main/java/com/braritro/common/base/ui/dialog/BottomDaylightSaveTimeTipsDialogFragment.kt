/*
 * Shows a bottom-docked dialog that explains a time zone's daylight saving start and end rules.
 * onCreateView inflates the binding, sizes the content area to 70% of the screen height and sizes
 * the status view to the virtual bar height, then wires the confirm button and fills the texts.
 * onStart then stretches the window to full width, keeps it at the bottom with a dim and an
 * animation. The IanaInfo comes from the hosting activity's intent, not from the fragment
 * arguments. If either the start or the end rule is missing, a "no daylight saving" panel replaces
 * the data panel.
 */
package com.braritro.common.base.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.LinearLayoutCompat

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.data.net.res.IanaInfo
import com.braritro.commonui.databinding.DialogBottomDaylightSavingTimeTipsBinding
import com.braritro.commonui.dialog.BaseDialogFragment
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.commonui.utils.ScreenUtils

class BottomDaylightSaveTimeTipsDialogFragment : BaseDialogFragment() {
    private lateinit var binding: DialogBottomDaylightSavingTimeTipsBinding
    /**
     * Returning WRAP_CONTENT lets the window height follow the content, whose height is fixed in
     * onCreateView.
     */
    fun getHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogBottomDaylightSavingTimeTipsBinding.inflate(inflater)
        // For example, a 2000 px screen gives a 1400 px content area.
        val height = (ScreenUtils.getScreenHeight(requireContext()) * 0.7).toInt()
        val mLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            height
        )
        binding.llDialogIana.layoutParams = mLayoutParams
        val vBarHeight = AppHeightUtils.getVirtualBarHeight(binding.root.context)
        // With no virtual bar (height 0), vStatus keeps the height from its layout.
        if (vBarHeight > 0) {
            binding.vStatus.layoutParams =
                LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, vBarHeight)
        }
        // Both calls use the lateinit binding, so they must run after it is assigned.
        initEvent()
        initData()
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        // The window exists only once the dialog is shown, so layout and gravity are set here
        // rather than in onCreateView.
        val window = dialog!!.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getHeight())
        window.setGravity(Gravity.BOTTOM)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setDimAmount(0.6f)
        window.setWindowAnimations(com.braritro.commonui.R.style.dialog_animation)
    }

    private fun initData() {
        // The safe cast yields null when the extra is absent or of another type, and that case
        // falls through to the no-DST panel.
        val iana = requireActivity().intent.getSerializableExtra(IANA_INFO) as? IanaInfo
        LogUtils.d( "IANAINFO", iana.toString())
        val startDstInfo = iana?.startDstInfo
        val endDstInfo = iana?.endDstInfo
        // Both rules must be present, because the screen shows start and end side by side.
        if (startDstInfo == null || endDstInfo == null) {
            binding.clDaylightSavingTimeData.visibility = View.GONE
            binding.clNoDaylightSavingTime.visibility = View.VISIBLE
        } else {
            binding.tvStartMonth.text = iana.getMouthByInt(startDstInfo.month, false)
            binding.tvEndMonth.text = iana.getMouthByInt(endDstInfo.month, false)
            binding.tvStartWeek.text = iana.getWeekByInt(startDstInfo.week)
            binding.tvEndWeek.text = iana.getWeekByInt(endDstInfo.week)
            binding.tvStartDay.text = iana.getDayOfWeekByInt(startDstInfo.dayOfWeek)
            binding.tvEndDay.text = iana.getDayOfWeekByInt(endDstInfo.dayOfWeek)
            // The time strings are shown exactly as stored, with no formatting.
            binding.tvStartHour.text = startDstInfo.time
            binding.tvEndHour.text = endDstInfo.time
        }


        // The literal "BrariTro" in the tip text is replaced only when the ODM switch is on and an
        // ODM name is set.
        if (AppConfigSwitchManager.getOdmConfigEnable() && AppConfigs.getOdmAppName().isNotEmpty()) {
            val daylightSavingTimeTips = binding.tvDaylightSavingTimeTips.text.toString()
            binding.tvDaylightSavingTimeTips.text =
                daylightSavingTimeTips.replace("BrariTro", AppConfigs.getOdmAppName())
        }
    }


    private fun initEvent() {
        // Confirm only closes the dialog and returns no result.
        binding.tvConfirm.setOnClickListener{
            dismiss()
        }
    }


    companion object{
        /**
         * This is the key for the IanaInfo extra on the activity intent that initData reads.
         */
        const val IANA_INFO = "IANA_INFO"

        @JvmStatic
        fun newInstance(): BottomDaylightSaveTimeTipsDialogFragment {
            return BottomDaylightSaveTimeTipsDialogFragment().apply {
                // The arguments bundle stays empty, so callers must put the IanaInfo on the
                // activity intent under IANA_INFO.
                val args = Bundle()
                arguments = args
            }
        }


    }
}
