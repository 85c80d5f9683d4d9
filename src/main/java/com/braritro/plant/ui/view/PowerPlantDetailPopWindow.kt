/*
 * Popup menu of actions for one power plant. createPopupWindows must be called before
 * showPopWindow, because only createPopupWindows inflates the layout, sets the content view and
 * applies the size, touch and background settings. The row for each action is shown or hidden from
 * the user type, the plant display info, an AI-support flag and app config switches. Tapping a row
 * reports the choice to the listener and then closes the popup.
 */
package com.braritro.plant.ui.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.baselib.user.manager.AppTypeManager
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.plant.R
import com.braritro.plant.databinding.LayoutPowerPopwindowEditePlantBinding
import com.braritro.plant.ui.interfaces.IPowerPlantDetailPopWindowListener
import com.braritro.util.ScreenUtils

class PowerPlantDetailPopWindow(
    val context: Context,
    val popItem: GetDisplayInfoRes?,
    val isSupportAI: Boolean,
    var listener: IPowerPlantDetailPopWindowListener,
    val countryCode: String) : PopupWindow(context) {
    /**
     * Set only in initView. Reading it before createPopupWindows throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : LayoutPowerPopwindowEditePlantBinding

    private fun initView() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_power_popwindow_edite_plant, null)
        binding = LayoutPowerPopwindowEditePlantBinding.bind(root)

        // Live-data entry is offered only to installer users.
        if(AppTypeManager.isInstallerUser()) {
            binding.tvLiveData.visibility = View.VISIBLE
            binding.vLiveData.visibility = View.VISIBLE
        }else {
            binding.tvLiveData.visibility = View.GONE
            binding.vLiveData.visibility = View.GONE
        }

        // Flexible-export row is hidden in every case, so its click handler cannot fire from this
        // layout.
        binding.tvFlexibleExport.visibility = View.GONE
        binding.vFlexibleExport.visibility = View.GONE

        // A null popItem or a false or null flag leaves VPP disabled.
        var enable = popItem?.vppEnterDisplayFlag == true
        // When the ODM config switch is on, the global enableVpp flag must also be true, so it can
        // only narrow the result and never turn VPP on.
        if(AppConfigSwitchManager.getOdmConfigEnable()) {
            enable = enable && AppConfigs.enableVpp
        }
        if(enable) {
            binding.tvVpp.visibility = View.VISIBLE
            binding.vVpp.visibility = View.VISIBLE
        }else {
            binding.tvVpp.visibility = View.GONE
            binding.vVpp.visibility = View.GONE
        }

        if(isSupportAI) {
            binding.tvAi.visibility = View.VISIBLE
            binding.vAi.visibility = View.VISIBLE
        } else {
            binding.tvAi.visibility = View.GONE
            binding.vAi.visibility = View.GONE
        }
        // Each handler notifies the listener first and then dismisses, so the callback runs while
        // the popup is still showing.
        binding.tvPlantInformation.setOnClickListener {
            listener?.onPlantInformationClick()
            dismiss()
        }
        binding.tvPlantElectrovalence.setOnClickListener {
            listener?.onPlantEleClick()
            dismiss()
        }

        binding.tvLiveData.setOnClickListener {
            listener?.onPlantLiveDataClick()
            dismiss()
        }
        binding.tvPlantAddDevice.setOnClickListener {
            listener?.onPlantAddDeviceClick()
            dismiss()
        }

        binding.tvFlexibleExport.setOnClickListener {
            listener?.onFlexibleExportClick()
            dismiss()
        }
        binding.tvAi.setOnClickListener {
            listener?.onAIClick()
            dismiss()
        }

        binding.tvVpp.setOnClickListener {
            listener?.onVppClick()
            dismiss()
        }

        contentView = root
    }

    fun createPopupWindows() {
        initView()
        height = WindowManager.LayoutParams.WRAP_CONTENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        // 设置背景颜色，非常重要.去掉背景颜色的话，按返回键以及点击外部空白位置是不会dismiss的.
        val dw = ColorDrawable()
        setBackgroundDrawable(dw)
    }

    fun showPopWindow(view : View) {
        val location : IntArray = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        // With END gravity, the x offset is measured in from the screen's right edge. y places the
        // menu 10dp below the anchor's bottom: an anchor at screen y 300 with height 100 and
        // density 3 gives 300 + 100 + 30 = 430.
        showAtLocation(view,
            Gravity.TOP or Gravity.END,
            ScreenUtils.dpToPx(context, 10f),
            location[1] + view.height + ScreenUtils.dpToPx(context, 10f)
        );
    }

}
