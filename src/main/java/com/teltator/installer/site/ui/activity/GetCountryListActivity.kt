/*
 * Lets the user pick a country or, given a country code, a region, and hands the choice back to
 * the screen that started it. An int extra chooses the mode; the injected presenter loads the list
 * and calls back with it, which then fills a recycler view of radio-button rows. Picking a row
 * writes the choice into the activity's own launch intent and returns it as the result. In country
 * mode, a boolean extra can send the pick on to an area screen first, whose result is then passed
 * back. The presenter is attached in onCreate and detached in onDestroy.
 */
package com.teltator.installer.site.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.RegionListResp
import com.teltator.installer.databinding.ActivityGetCountryListBinding
import com.teltator.installer.databinding.ItemCountryOrRegionBinding
import com.teltator.installer.site.bean.CountryRegionType
import com.teltator.installer.site.presenter.GetCountryListPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonbusinesslib.phonenum.net.res.CountryListResp
import com.braritro.commonui.view.ToastUtils
import app.view.contract.CountryListView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GetCountryListActivity : Hilt_GetCountryListActivity<ActivityGetCountryListBinding>(R.layout.activity_get_country_list), CountryListView {

    /**
     * Registered in initData, so that must run before any country row that launches the area
     * screen is tapped.
     */
    private lateinit var areaRegister: ActivityResultLauncher<Intent>
    @Inject
    lateinit var presenter: GetCountryListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attach before the presenter's loads start in initView, so the view callbacks have a
        // target.
        presenter.attachView(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching on destroy keeps late presenter callbacks away from a finished activity.
        presenter.detachView()
    }

    /**
     * The country title set here is replaced in region mode by initView.
     */
    override fun initData() {
        viewBinding.topBar.toolbarTitle.text = resources.getString(R.string.string_country)
        viewBinding.topBar.toolbarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_16)
        )
        // Receives the area screen's result, used only on the select-country-and-area path.
        areaRegister = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            when(result.resultCode){
                // Any result other than RESULT_OK is ignored, so this screen stays open for
                // another pick.
                Activity.RESULT_OK -> {
                    val data = result.data
                    // The launch intent is reused as the result, so extras the caller put in it
                    // are returned as well. Only these three keys are copied over from the area
                    // screen's data.
                    intent.putExtra("selected_country_en_name", data?.getStringExtra("selected_country_en_name"))
                    intent.putExtra("selected_area", data?.getStringExtra("selected_area"))
                    intent.putExtra("selected_currency", data?.getStringExtra("selected_currency"))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        // The extra is compared with enum ordinals; a value that matches neither mode leaves the
        // list empty and only the back button works.
        when(intent.getIntExtra("type_country_region", 0)){
            CountryRegionType.TYPE_COUNTRY.ordinal -> {
                // The adapter is built inside the callback, so rows appear only after the
                // presenter delivers the list.
                presenter.getCountryList { list ->
                    viewBinding.topBar.toolbarTitle.text = resources.getString(R.string.string_country)
                    viewBinding.rvCountryOrRegion.linear().setup {
                        addType<CountryListResp>(R.layout.item_country_or_region)
                        onClick(R.id.radio_button_country_or_region) {
                            val model = getModel<CountryListResp>()
                            // When true, the pick is not returned yet: it goes to the area screen
                            // and returns through areaRegister.
                            if(intent.getBooleanExtra("select_country_and_area", false)) {
                                areaRegister.launch(Intent(this@GetCountryListActivity, GetAreaListActivity::class.java).apply {
                                    putExtra("selected_country", model.name)
                                    putExtra("selected_country_en_name", model.enName)
                                    putExtra("selected_country_region_item_code", model.code)
                                    putExtra("selected_country_code", model.countryCode)
                                })
                                // Passing zero for both animations turns off the transition into
                                // the area screen.
                                overridePendingTransition(0, 0)
                            }else{
                                // Same four keys as the area screen gets, written straight into
                                // the result.
                                intent.putExtra("selected_country", model.name)
                                intent.putExtra("selected_country_en_name", model.enName)
                                intent.putExtra("selected_country_region_item_code", model.code)
                                intent.putExtra("selected_country_code", model.countryCode)
                                setResult(Activity.RESULT_OK, intent)
                                finish()
                            }
                        }
                        onBind {
                            // Reuse the holder's binding, creating and storing it on first bind
                            val itemCountryBinding =
                                if(viewBinding == null) {
                                    val binding = ItemCountryOrRegionBinding.bind(itemView)
                                    viewBinding = binding
                                    binding
                                } else
                                    viewBinding as ItemCountryOrRegionBinding
                            val model = getModel<CountryListResp>()
                            // Rows show the English name, while the result also carries the name,
                            // code and country code fields.
                            itemCountryBinding.radioButtonCountryOrRegion.text = model.enName
                            // Holders are recycled, so each bind clears any check left over from
                            // an earlier row.
                            itemCountryBinding.radioButtonCountryOrRegion.isChecked = false
                        }
                    }.models = list
                }
            }
            // Region mode needs the country item code from the caller to load its regions.
            CountryRegionType.TYPE_REGION.ordinal -> {
                viewBinding.topBar.toolbarTitle.text = resources.getString(R.string.string_region)
                val selectedCountryCode =
                    intent.getStringExtra("selected_country_region_item_code") ?: ""
                presenter.getRegionList(selectedCountryCode) { list ->
                    viewBinding.rvCountryOrRegion.linear().setup {
                        addType<RegionListResp>(R.layout.item_country_or_region)
                        onClick(R.id.radio_button_country_or_region) {
                            val model = getModel<RegionListResp>()
                            // Region mode returns only the region name and code, and it never
                            // opens the area screen.
                            intent.putExtra("selected_region", model.areaName)
                            intent.putExtra("selected_region_code", model.areaCode)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        onBind {
                            // Reuse the holder's binding, creating and storing it on first bind
                            val itemCountryBinding =
                                if(viewBinding == null) {
                                    val binding = ItemCountryOrRegionBinding.bind(itemView)
                                    viewBinding = binding
                                    binding
                                } else
                                    viewBinding as ItemCountryOrRegionBinding
                            val model = getModel<RegionListResp>()
                            itemCountryBinding.radioButtonCountryOrRegion.text = model.areaName
                            itemCountryBinding.radioButtonCountryOrRegion.isChecked = false
                        }
                    }.models = list
                }
            }
        }
        // Back closes the screen without setting a result.
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun getBinding(): ActivityGetCountryListBinding {
        return ActivityGetCountryListBinding.inflate(layoutInflater)
    }

    override fun hideLoading() {
        dismissLoading()
    }

    /**
     * Goes through runOnUiThread so the presenter can report errors from any thread.
     */
    override fun showError(errorMsg: String) {
        runOnUiThread {
            ToastUtils.showErrorMsg(this@GetCountryListActivity, errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }


}
