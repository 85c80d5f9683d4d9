/*
 * Shows a pass or fail status screen. The launcher function puts a success flag and an optional
 * string list, serialized to JSON, into an Intent. After its view is set up, the activity reads
 * both extras. On failure it switches the text, color, tip and image to the abnormal state and
 * lists the decoded entries; otherwise the layout's default state stays.
 */
package com.braritro.plant.ui.activity.device.ammeter

import androidx.recyclerview.widget.LinearLayoutManager
import com.braritro.baselib.utils.GsonUtil
import com.braritro.common.base.ui.BaseActivity
import com.braritro.commonui.R
import com.braritro.plant.R as PlantR
import com.braritro.plant.adapter.CtStatusAdapter
import com.braritro.plant.databinding.ActivityAmmeterCtStatusBinding
import android.content.Context
import android.content.Intent

class CLAmmeterCtStatusActivity :
    BaseActivity<ActivityAmmeterCtStatusBinding>(PlantR.layout.activity_ammeter_ct_status) {
    override fun getBinding() = ActivityAmmeterCtStatusBinding.inflate(layoutInflater)

    override fun initDataBeforeView() {
    }

    /**
     * Decodes the "list" extra back into entries for CtStatusAdapter; when the extra is absent or
     * empty, the RecyclerView gets no adapter.
     */
    private fun setRecyclyview() {
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        val list = intent.getStringExtra("list")
        if (!list.isNullOrEmpty()) {
            val ctStatusList = GsonUtil.fromJson2List(list)
            val adapter = CtStatusAdapter(ctStatusList.toMutableList())
            viewBinding.rvList.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun initDataAfterView() {
        viewBinding.ivTitleBarBack.setOnClickListener { finish() }
        // A missing flag defaults to true, so only an explicit false shows the abnormal state and
        // list.
        if (!intent.getBooleanExtra("isSucceed", true)) {
            viewBinding.tvStatus.text = getString(R.string.string_plant_abnormal)
            viewBinding.tvStatus.setTextColor(resources.getColor(R.color.color_power_theme_m5))
            viewBinding.tvStatusTips.text = getString(R.string.string_plant_check_abnormal_tip)
            viewBinding.ivStatus.setImageResource(PlantR.drawable.bg_ammeter_ct_failed)
            setRecyclyview()
        }
    }
}

fun startAmmeterCtStatusActivity(context: Context, isSucceed: Boolean, list: List<String>?) {
    val intent = Intent(context, CLAmmeterCtStatusActivity::class.java)
    intent.putExtra("isSucceed", isSucceed)
    // A null or empty list adds no extra, which the activity handles the same as an empty list.
    if (!list.isNullOrEmpty()) {
        intent.putExtra("list", GsonUtil.toJson(list))
    }
    context.startActivity(intent)
}
