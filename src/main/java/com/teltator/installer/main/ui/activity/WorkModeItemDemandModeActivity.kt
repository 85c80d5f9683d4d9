/*
 * Shows a "Demand Mode" screen: a top bar with a title and a save label, and a vertical list of
 * label rows. initData styles the title and save texts, and initView sets the status bar and
 * builds the list with the BRV helpers. The rows come from getData, and tapping a row marks its
 * label with a selected background. The back arrow and the save label both just close the
 * activity.
 */
package com.teltator.installer.main.ui.activity

import android.annotation.SuppressLint
import android.util.TypedValue
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityWorkModeItemDemandModeBinding
import com.teltator.installer.databinding.ItemDemandModetBinding
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.R as CommonUIR
import kotlin.random.Random

class WorkModeItemDemandModeActivity : BaseActivity<ActivityWorkModeItemDemandModeBinding>(R.layout.activity_work_mode_item_demand_mode) {

    /**
     * Builds a list of 2 to 8 items: the count comes from 1 to 4, since the upper bound of nextInt
     * is exclusive. Each pass adds the same two labels, so a count of 3 gives six alternating
     * entries.
     */
    private fun getData(): List<String> {
        // 实现获取数据的逻辑
        val data = mutableListOf<String>()
        val count = Random.nextInt(1, 5)
        for (i in 0 until count) {
            data.add("DisChgPwrThr")
            data.add("ThrRate")
        }
        return data
    }

    /**
     * Inflates the view binding from this activity's layoutInflater.
     */
    override fun getBinding(): ActivityWorkModeItemDemandModeBinding {
        return ActivityWorkModeItemDemandModeBinding.inflate(layoutInflater)

    }

    override fun initData() {
        viewBinding.topBar.toolbarTitle.apply {
            text = "Demand Mode"
            // 设置文字大小
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.dp_16)
            )
        }
        viewBinding.topBar.toolbarSubtitle.apply {
            text = resources.getString(R.string.Common_btn_save)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_14))
            setTextColor(resources.getColor(CommonUIR.color.color_cloud_theme_t9))
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        // Sets up a vertical linear list with horizontal dividers 9 units thick; the true argument
        // makes BRV read 9 as dp.
        viewBinding.rvDemandModeList.linear().divider {
            orientation = DividerOrientation.HORIZONTAL
            setDivider(9, true)
        }.setup {
            // Registers a single row type, so every String model uses the item_demand_modet
            // layout.
            addType<String>(R.layout.item_demand_modet)

            // Only the label of the tapped row gets the selected drawable.
            onClick(R.id.item_demand_mode) {
                val binding = getBinding<ItemDemandModetBinding>()
                val model = getModel<String>()
                binding.labelText.background = resources.getDrawable(R.drawable.textview_round_corners_bg_selected)
            }
            // Each row shows its model string as the label text.
            onBind{
                val binding = getBinding<ItemDemandModetBinding>()
                val model = getModel<String>()
                binding.labelText.text = model.toString()
            }
        }.models = getData()


        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        // Tapping the save label only finishes the activity, the same as the navigation button.
        viewBinding.topBar.toolbarSubtitle.setOnClickListener {
            finish()
        }

    }
}
