/*
 * Shows the cell details screen, with two tabs that switch a histogram fragment and a sheet
 * fragment inside fl_cell_details. On a fresh start only the histogram is added. The sheet is
 * created on the first tap of its tab, and from then on both fragments are kept and switched with
 * hide and show rather than replaced. currentFragment records the visible one, and updateTvStatus
 * restyles the two tab labels to match. The serial, station id and register number from the intent
 * are passed to each fragment's constructor.
 */
package com.braritro.plant.ui.activity.device.evc

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.commonui.R
import com.braritro.commonui.resource.SharedColors
import com.braritro.commonui.resource.SharedFonts
import com.braritro.plant.R as PlantR
import com.braritro.plant.databinding.ActivityCellDetailsBinding
import com.braritro.plant.ui.fragment.evc.CLHistogramFragment
import com.braritro.plant.ui.fragment.evc.CLSheetFragment

//电芯详情
fun startCellDetailsActivity(context: Context, sn: String, stationId: String, registerNo: String) {
    // The extras use the IntentConstant keys that initDataBeforeView reads back.
    val intent = Intent(context, CLCellDetailsActivity::class.java)
    intent.putExtra(IntentConstant.SN_TAG, sn)
    intent.putExtra(IntentConstant.REGISTER_NO_TAG, registerNo)
    intent.putExtra(IntentConstant.STATION_ID_TAG, stationId)
    context.startActivity(intent)
}

class CLCellDetailsActivity :
    BaseWindowInsetActivity<ActivityCellDetailsBinding>(PlantR.layout.activity_cell_details),
    View.OnClickListener {
    /**
     * These are assigned in initDataBeforeView, with an empty string for any missing extra, before
     * either fragment is built.
     */
    private lateinit var sn: String
    private lateinit var stationId: String
    private lateinit var registerNo: String
    private var histogramFragment: CLHistogramFragment? = null
    private var sheetFragment: CLSheetFragment? = null
    /**
     * The fragment currently shown, which is the one a tab switch hides.
     */
    private var currentFragment: Fragment? = null

    override fun getBinding() = ActivityCellDetailsBinding.inflate(layoutInflater)

    /**
     * initView styles the histogram tab as selected first, so initData can restyle the sheet tab
     * afterwards when a restored sheet is the visible one.
     */
    override fun initDataAfterView() {
        initView()
        initData()
    }

    override fun initDataBeforeView() {
        val intent = intent
        sn = intent.getStringExtra(IntentConstant.SN_TAG).orEmpty()
        registerNo = intent.getStringExtra(IntentConstant.REGISTER_NO_TAG).orEmpty()
        stationId = intent.getStringExtra(IntentConstant.STATION_ID_TAG).orEmpty()
    }

    private fun initData() {
        // After a re-creation the system has restored both tabs' fragments, the one shown before
        // still shown: they are taken back instead of adding a second histogram over them.
        histogramFragment = supportFragmentManager.fragments.filterIsInstance<CLHistogramFragment>().firstOrNull()
        sheetFragment = supportFragmentManager.fragments.filterIsInstance<CLSheetFragment>().firstOrNull()
        if (histogramFragment != null) {
            // The sheet counts as current only when it exists and is not hidden; otherwise the
            // histogram does.
            currentFragment = if (sheetFragment?.isHidden == false) sheetFragment else histogramFragment
            if (currentFragment == sheetFragment) updateTvStatus(viewBinding.tvSheet, viewBinding.tvHistogram)
            return
        }
        // Fresh start: only the histogram is created and added, and it becomes current.
        histogramFragment = CLHistogramFragment(sn, stationId, registerNo)
        currentFragment = histogramFragment
        supportFragmentManager.beginTransaction()
            .add(PlantR.id.fl_cell_details, histogramFragment!!).commit()
    }

    private fun initView() {
        viewBinding.includeTitle.tvTitleBarTitle.setText(R.string.string_plant_cell_details)
        viewBinding.includeTitle.ivTitleBarBack.setOnClickListener(this) // 返回按钮点击事件
        // 设置标题背景颜色
        viewBinding.includeTitle.clBg.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.color_power_theme_b2
            )
        )
        viewBinding.tvHistogram.setOnClickListener(this)
        viewBinding.tvSheet.setOnClickListener(this)
        updateTvStatus(viewBinding.tvHistogram, viewBinding.tvSheet)
    }

    override fun onClick(v: View?) {
        when (v) {
            viewBinding.includeTitle.ivTitleBarBack -> {
                finish()
            }

            viewBinding.tvHistogram -> {
                // Tapping the tab already shown does nothing.
                if (currentFragment is CLHistogramFragment) return

                if (histogramFragment != null && currentFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .hide(currentFragment!!)
                        .show(histogramFragment!!)
                        .commit()
                }

                updateTvStatus(viewBinding.tvHistogram, viewBinding.tvSheet)
                currentFragment = histogramFragment
            }

            viewBinding.tvSheet -> {
                if (currentFragment is CLSheetFragment) return

                // On the first visit the sheet is created and added in the same transaction that
                // hides the current fragment.
                if (sheetFragment == null) {
                    sheetFragment = CLSheetFragment(sn, stationId, registerNo)
                    // The histogram is hidden as the sheet is added, else both draw over each other.
                    supportFragmentManager.beginTransaction()
                        .hide(currentFragment!!)
                        .add(PlantR.id.fl_cell_details, sheetFragment!!).commit()
                } else if (sheetFragment != null && currentFragment != null) {
                    supportFragmentManager.beginTransaction()
                        .hide(currentFragment!!)
                        .show(sheetFragment!!)
                        .commit()

                }

                // The labels are restyled and currentFragment is updated after the transaction is
                // committed, on both paths.
                updateTvStatus(viewBinding.tvSheet, viewBinding.tvHistogram)
                currentFragment = sheetFragment
            }
        }
    }

    /**
     * The selected tab gets colour f1 in medium Roboto, and the other gets f2 in regular Roboto.
     */
    fun updateTvStatus(selected: TextView, unselected: TextView) {
        val colorF1 = SharedColors.getColor(this, "color_power_theme_f1")
        val colorF2 = SharedColors.getColor(this, "color_power_theme_f2")
        selected.setTextColor(colorF1)
        unselected.setTextColor(colorF2)
        selected.typeface = SharedFonts.getMediumRoboto(this)
        unselected.typeface = SharedFonts.getRegularRoboto(this)
    }
}
