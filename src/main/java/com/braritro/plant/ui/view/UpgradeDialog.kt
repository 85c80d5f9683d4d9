/*
 * Shows a centered, cancelable dialog that reports a firmware-style upgrade with a progress ring,
 * a result icon and a status text. The constructor inflates the layout, caches its three child
 * views and builds the Dialog. Callers then use show, pick a state with startUpgrade,
 * upgradeFailed or upgradeSuccess, feed setProgress as progress arrives, and finally call dismiss.
 * View updates use safe calls, so a view missing from the layout is skipped instead of failing.
 */
package com.braritro.plant.ui.view

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.braritro.commonui.R
import com.braritro.commonui.utils.ScreenUtils
import com.braritro.commonui.view.PowerColorfulCircleProgress
import com.braritro.plant.R as PlantR

class UpgradeDialog(val context: Context?) {

    private var mShowText: TextView? = null
    private var mProgressLoading: PowerColorfulCircleProgress? = null
    private var mIvResult: ImageView? = null

    // Create a custom dialog
    private val loadingDialog: Dialog?


    init {
        // Inflate the loading dialog layout
        val loadingView = LayoutInflater.from(context).inflate(PlantR.layout.upgrade_dialog, null)
        mShowText = loadingView.findViewById(PlantR.id.tv_upgrade)
        mProgressLoading = loadingView.findViewById(PlantR.id.pb_loading)
        mIvResult = loadingView.findViewById(PlantR.id.iv_result)


        // The non-null assertion throws when context is null, so a null context fails here at
        // construction even though the property type allows it.
        loadingDialog = Dialog(context!!)
        loadingDialog.setCancelable(true)
        loadingDialog.setCanceledOnTouchOutside(true)

        // The content view is fixed at 176 by 166 dp converted to pixels, and the window is then
        // set to wrap content so it sizes itself around that view.
        val dialogWidth = ScreenUtils.dpToPx(context, 176f)
        val dialogHeight = ScreenUtils.dpToPx(context, 166f)
        loadingDialog.setContentView(loadingView, LinearLayout.LayoutParams(dialogWidth, dialogHeight))
        val window = loadingDialog.window
        window?.let {
            it.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
            it.setBackgroundDrawableResource(PlantR.drawable.bg_upgrade_dialog)
            it.setDimAmount(0.5f) // 设置背景息屏层的透明度
            it.setGravity(Gravity.CENTER)
        }
    }

    fun dismiss() {
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    /**
     * Checking isShowing first keeps repeated calls from showing the dialog again while it is
     * already visible.
     */
    fun show() {
        if (!isShowing()) {
            loadingDialog?.show()
        }
    }

    /**
     * Both ends of the ring's gradient get the same color, which gives a solid ring. The percent
     * is left unchanged, so setProgress has to drive it from here.
     */
    fun startUpgrade() {
        mIvResult?.visibility = View.GONE
        mShowText?.text = context?.getString(R.string.string_plant_under_upgrade)
        context?.let {
            mProgressLoading?.fgColorEnd = ResourcesCompat.getColor(it.resources, R.color.color_power_theme_a2, null)
            mProgressLoading?.fgColorStart = ResourcesCompat.getColor(it.resources, R.color.color_power_theme_a2, null)
        }
    }

    /**
     * Failure forces the ring to full (100) and recolors both gradient ends, so the whole ring
     * shows the failure color whatever the last progress was.
     */
    fun upgradeFailed() {
        mProgressLoading?.percent = 100f
        mIvResult?.visibility = View.VISIBLE
        mIvResult?.setImageResource(R.drawable.ic_exclamation)
        mShowText?.text = context?.getString(R.string.string_plant_upgrade_failure)
        context?.let {
            mProgressLoading?.fgColorEnd = ResourcesCompat.getColor(it.resources, R.color.color_power_theme_m2, null)
            mProgressLoading?.fgColorStart = ResourcesCompat.getColor(it.resources, R.color.color_power_theme_m2, null)
        }
    }

    /**
     * Success changes only the icon and the text, so the ring keeps its last percent and the
     * colors set by startUpgrade.
     */
    fun upgradeSuccess(){
        mIvResult?.visibility = View.VISIBLE
        mIvResult?.setImageResource(R.drawable.ic_success_checked)
        mShowText?.text = context?.getString(R.string.string_plant_upgrade_completed)
    }

    private fun isShowing(): Boolean{
        return if (this.loadingDialog != null) this.loadingDialog.isShowing else false
    }

    fun setProgress(progress: Int) {
        // Negative progress is ignored and the ring keeps its last value; 100 fills the ring,
        // and other values wrap modulo 100, so 150 shows 50.
        if (progress < 0) return
        val percent = if (progress == 100) 100 else progress % 100
        mProgressLoading?.percent = percent.toFloat()
    }

}
