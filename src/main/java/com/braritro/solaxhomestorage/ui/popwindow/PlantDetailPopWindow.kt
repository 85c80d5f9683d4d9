/*
 * Shows a drop-down menu of actions for one plant, placed just below an anchor view. Which rows
 * are visible or enabled depends on the constructor flags. Each active row calls its matching
 * listener method and then dismisses the popup. createPopupWindows must run before showPopWindow,
 * because initView inflates the layout, assigns the lateinit binding and sets contentView.
 */
package com.braritro.solaxhomestorage.ui.popwindow

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.braritro.baselib.config.AppConfigSwitchManager
import com.braritro.baselib.config.AppConfigs
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.plant.net.res.GetDisplayInfoRes
import com.braritro.commonui.R
import com.braritro.solaxhomestorage.R.layout
import com.braritro.solaxhomestorage.databinding.LayoutHsPopwindowEditePlantBinding
import com.braritro.solaxhomestorage.ui.activity.mine.plant.interfaces.IPlantDetailPopWindowListener
import com.braritro.util.ScreenUtils

class PlantDetailPopWindow(val context: Context, private val popItem: GetDisplayInfoRes?, private val isLayoutShow: Boolean, private val isFirst: Boolean,private val nation:String,val siteStatus:Int,private val shareSiteFlag:Boolean,val listener: IPlantDetailPopWindowListener) : PopupWindow(context) {
    lateinit var binding: LayoutHsPopwindowEditePlantBinding
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(layout.layout_hs_popwindow_edite_plant, null)
        binding = LayoutHsPopwindowEditePlantBinding.bind(view)
        // The flexible-export row is shown only when nation equals the Australia code and the site
        // is not shared. Every other combination hides it.
        if (nation == IntentConstant.AUSTRALIA_NATION_CODE && !shareSiteFlag){
            binding.clFlexibleExport.visibility = View.VISIBLE
        }else{
            binding.clFlexibleExport.visibility = View.GONE
        }
        // VPP entry: shown for non-shared sites that allow it; ODM builds also need VPP enabled
        var isUserVpp = popItem?.vppEnterDisplayFlag == true && !shareSiteFlag
        if (AppConfigSwitchManager.getOdmConfigEnable()){
            isUserVpp = isUserVpp && AppConfigs.enableVpp
        }
        if (isUserVpp){
            binding.clVppSetting.visibility = View.VISIBLE
        }else{
            binding.clVppSetting.visibility = View.GONE
        }
        binding.clEditName.setOnClickListener {
            listener?.onEditPlantClick()
            dismiss()
        }
        // The layout row gets a click listener only when it is shown, so a hidden row has no
        // handler attached.
        if (isLayoutShow) {
            binding.clEditLayout.visibility = View.VISIBLE
            binding.clEditLayout.setOnClickListener {
                listener?.onLayoutClick()
                dismiss()
            }
        } else {
            binding.clEditLayout.visibility = View.GONE
        }
        // For the first plant, the set-default row is disabled and greyed out, and no click
        // listener is attached. Tapping it therefore does nothing.
        if (isFirst) {
            binding.clSetDefault.isEnabled = false
            binding.clSetDefault.setTextColor(context.resources.getColor(R.color.color_cloud_theme_t5))
        } else {
            binding.clSetDefault.isEnabled = true
            binding.clSetDefault.setOnClickListener {
                listener?.onSetDefaultClick()
                dismiss()
            }
        }
        binding.clDelete.setOnClickListener {
            listener?.onDeleteClick()
            dismiss()
        }
        binding.btnTariffConfiguration.setOnClickListener {
            listener?.onTariffConfigurationClick()
            dismiss()
        }
        binding.clFlexibleExport.setOnClickListener {
            listener?.onFlexibleExportClick()
            dismiss()
        }
        binding.clVppSetting.setOnClickListener {
            listener?.onVppClick()
            dismiss()
        }
        // contentView is assigned only after every row's visibility and listener are set, so the
        // popup never holds a half-configured view.
        contentView = view
    }

    /**
     * Outside-touchable and focusable together with a non-null background drawable let a tap
     * outside the popup dismiss it. Both width and height wrap the menu's content.
     */
    fun createPopupWindows() {
        initView()
        isOutsideTouchable = true
        isFocusable = true
        isTouchable = true
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDrawable(ColorDrawable())
    }

    fun showPopWindow(view: View) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        // With TOP|END gravity, x is measured from the screen's right edge, and y is the anchor's
        // screen top plus its height plus 10dp. For example, an anchor at top 200px with height
        // 100px at density 3 gives y = 200 + 100 + 30 = 330px.
        showAtLocation(view, Gravity.TOP or Gravity.END, ScreenUtils.dpToPx(context, 10f), location[1] + view.height + ScreenUtils.dpToPx(context, 10f))
    }
}
