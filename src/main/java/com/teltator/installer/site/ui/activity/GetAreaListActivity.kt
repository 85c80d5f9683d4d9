/*
 * Shows the regions of the country named in the incoming intent, lets the user select one, and
 * returns it to the caller. initData attaches the presenter and requests the regions by country
 * name. showAreaListByNation turns each response into an unchecked AreaCheckedBean row. The click
 * handler records the selection in prePosition and preSelected, and the save button reads them
 * back. The presenter is attached in initData and detached in onDestroy.
 */
package com.teltator.installer.site.ui.activity

import android.annotation.SuppressLint
import android.util.TypedValue
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.teltator.installer.R
import com.teltator.installer.data.network.resp.GetAreaListByNationResp
import com.teltator.installer.databinding.ActivityGetAreaListBinding
import com.teltator.installer.databinding.ItemOnlyTextBinding
import com.teltator.installer.site.bean.AreaCheckedBean
import com.teltator.installer.site.contract.GetAreaListContract
import com.teltator.installer.site.presenter.GetAreaListPresenter
import com.teltator.installer.utils.StatusBarUtil
import com.braritro.commonui.view.ToastUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GetAreaListActivity : Hilt_GetAreaListActivity<ActivityGetAreaListBinding>(R.layout.activity_get_area_list),
    GetAreaListContract.View {
    @Inject
    lateinit var presenter: GetAreaListPresenter
    /**
     * Model index of the most recently tapped row. It only has meaning once preSelected is
     * non-null.
     */
    private var prePosition = 0
    /**
     * Binding of the most recently tapped row. It stays null until the first tap, and until then
     * the save button does nothing.
     */
    private var preSelected: ItemOnlyTextBinding? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun setItemBackground(binding: ItemOnlyTextBinding, selected: Boolean) {
        binding.layoutCompat.background = if (selected)
            resources.getDrawable(R.drawable.textview_round_corners_bg_selected)
        else
            resources.getDrawable(R.drawable.edittext_round_corners_bg)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        presenter.attachView(this)
        val englishCountryName =
            intent.getStringExtra("selected_country_en_name")
        val topTitle = viewBinding.topBar.toolbarTitle
        topTitle.text = englishCountryName + " " + resources.getString(R.string.string_region)
        topTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.dp_16)
        )
        // When the extra is missing, no request is made and the list stays empty.
        if (englishCountryName != null) {
            presenter.getAreaListByNation(englishCountryName)
        }
    }

    override fun initView() {
        StatusBarUtil.darkMode(this)
        StatusBarUtil.setPaddingSmart(this, viewBinding.topBar.root)
        viewBinding.topBar.toolbar.setNavigationOnClickListener {
            finish()
        }

        viewBinding.rvAreaList.linear()
            .divider {
                orientation = DividerOrientation.HORIZONTAL
                setDivider(9, true)
            }
            .setup {
                addType<AreaCheckedBean>(R.layout.item_only_text)
                onClick(R.id.linear_item) {
                    val binding = getBinding<ItemOnlyTextBinding>()
                    val model = getModel<AreaCheckedBean>()

                    // Clears the previous row before toggling the tapped one. Tapping row 2 and
                    // then row 5 unchecks row 2, checks row 5, and sets prePosition to 5. Tapping
                    // row 5 again first clears it to false, then the toggle sets it back to true,
                    // so it stays selected.
                    if (preSelected != null) {
                        setItemBackground(preSelected!!, false)
                        getModel<AreaCheckedBean>(prePosition).isChecked = false
                        // Rebinding the row lets onBind redraw its background from the cleared
                        // flag.
                        notifyItemChanged(prePosition)
                    }

                    model.isChecked = !model.isChecked
                    setItemBackground(binding, model.isChecked)
                    preSelected = binding
                    prePosition = modelPosition
                }
                onBind {
                    val binding = getBinding<ItemOnlyTextBinding>()
                    val model = getModel<AreaCheckedBean>()
                    binding.text.text = model.area
                    setItemBackground(binding, model.isChecked)
                }
            }

        viewBinding.saveButton.setOnClickListener {
            if (preSelected != null) {
                // The saved row is read from the adapter at prePosition. The result reuses the
                // incoming intent, so the country extra is overwritten with the bean's nation.
                val area = viewBinding.rvAreaList.bindingAdapter.getModel<AreaCheckedBean>(prePosition)
                intent.putExtra("selected_country_en_name", area.nation)
                intent.putExtra("selected_area", area.area)
                intent.putExtra("selected_currency", area.currencyCode)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun getBinding(): ActivityGetAreaListBinding = ActivityGetAreaListBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showAreaListByNation(areaList: List<GetAreaListByNationResp>) {
        // setModels replaces the whole list, and every row starts unchecked.
        viewBinding.rvAreaList.setModels(areaList.map {
            AreaCheckedBean(
                it.area,
                it.currencyCode,
                it.nation, false
            )
        })
    }

    override fun hideLoading() {
        dismissLoading()
    }

    override fun showError(errorMsg: String) {
        // Posts the toast to the main thread, so showError can be called from any thread.
        runOnUiThread {
            ToastUtils.showErrorMsg(this, errorMsg)
        }
    }

    override fun showLoading() {
        loading()
    }
}
