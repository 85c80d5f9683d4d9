/*
 * Shows a product list screen with a styled top bar whose navigation icon closes the activity. A
 * BRV-configured RecyclerView binds each String model as the label of a radio button in the item
 * layout. getData supplies the models, so the row count can change on every launch. initView
 * builds the list and the listeners, while initData sets the title and subtitle text, sizes and
 * colour, and both work on the same topBar binding.
 */
package com.teltator.installer.main.ui.activity

import android.os.Bundle
import android.util.TypedValue
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.core.base.BaseActivity
import com.teltator.installer.databinding.ActivityMeDeviceSettingTemplateDetailsProductBinding
import com.teltator.installer.databinding.ItemDeviceSettingTemplateProductBinding
import com.teltator.installer.utils.StatusBarUtil
import kotlin.random.Random

class MeDeviceSettingTemplateDetailsProductActivity : BaseActivity<ActivityMeDeviceSettingTemplateDetailsProductBinding>(R.layout.activity_me_device_setting_template_details_product) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getBinding(): ActivityMeDeviceSettingTemplateDetailsProductBinding = ActivityMeDeviceSettingTemplateDetailsProductBinding.inflate(layoutInflater)

    override fun initView() {
        StatusBarUtil.darkMode(this)
        viewBinding.topBar.root.apply { StatusBarUtil.setPaddingSmart(this@MeDeviceSettingTemplateDetailsProductActivity, this) }
        viewBinding.rvProducts.apply {
            linear().setup {
                // Every model is registered as a String for this layout, which is what lets onBind
                // read it back with getModel<String>.
                addType<String>(R.layout.item_device_setting_template_product)
                onClick(R.id.linear_product) { }
                onBind {
                    getBinding<ItemDeviceSettingTemplateProductBinding>().apply {
                        radioButtonProduct.text = getModel<String>()
                    }
                }
            }.models = getData()
        }
        viewBinding.topBar.apply {
            toolbar.setNavigationOnClickListener { finish() }
            toolbarSubtitle.setOnClickListener { }
        }
    }

    override fun initData() {
        viewBinding.topBar.apply {
            toolbarTitle.apply {
                text = "Product"
                // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from
                // being scaled again as sp.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16))
            }
            toolbarSubtitle.apply {
                text = "Done"
                setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_14))
                setTextColor(resources.getColor(com.braritro.commonui.R.color.color_cloud_theme_t9))
            }
        }
    }

    // Fills the list with a random number of placeholder entries.
    private fun getData(): List<String> {
        val data = ArrayList<String>()
        // The upper bound of nextInt is exclusive, so the list gets between 1 and 14 entries and
        // is never empty.
        val random = Random.nextInt(1, 15)
        repeat(random) {
            data.add("X1 Mini 0.6-3.6kW")
        }
        return data
    }
}
