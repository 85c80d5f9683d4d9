/*
 * Lists areas fetched by a presenter and returns the one the user taps. Before the view is set up,
 * the activity reads the current area name and creates the presenter with itself as the callback
 * view. After setup it wires the title bar and list, then asks the presenter for the areas. The
 * reply arrives in onJPAreaListBack, which fills the adapter and preselects the row whose name
 * matches the current one. Tapping a row reads the adapter's selection, stores it as the result
 * and closes the screen.
 */
package com.braritro.solaxhomestorage.ui.activity.mine.plant

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.commonbusinesslib.settings.account.net.res.unionuser.GetJpAreaRes
import com.braritro.routerpath.cordova.RouterCordovaWeb
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.adapter.me.plant.HSJpAreaAdapter
import com.braritro.solaxhomestorage.databinding.ActivityMineStorageRegionBinding
import com.braritro.solaxhomestorage.presenter.mine.account.HSRegionOrTimeZoneOrTimeZonePresenter
import com.braritro.solaxhomestorage.ui.activity.mine.account.interfaces.IHSRegionOrTimeZoneView

/**
 * Picks a Japanese area for a plant. Started for result (request 34) with the current area's name
 * as JP_AREA_NAME; a tapped row returns its name as MINE_EDIT_ADDRESS_TYPE and its code as
 * REGION_ACTIVITY_CODE. Back leaves with no result.
 */
@Route(path = RouterCordovaWeb.HOME_STORAGE_ME_JP_AREA)
class HSJPAreaActivity : BaseWindowInsetActivity<ActivityMineStorageRegionBinding>(R.layout.activity_mine_storage_region), IHSRegionOrTimeZoneView {

    /**
     * Stays empty when the launch intent carries no name, and is then shown as empty text.
     */
    private var mAreaName: String = ""
    /**
     * Set in initDataBeforeView. getJpArea must not run before that, or the lateinit access
     * throws.
     */
    private lateinit var mPresenter: HSRegionOrTimeZoneOrTimeZonePresenter
    private val mAdapter = HSJpAreaAdapter()

    override fun initDataBeforeView() {
        mAreaName = intent.getStringExtra(IntentConstant.JP_AREA_NAME) ?: ""
        mPresenter = HSRegionOrTimeZoneOrTimeZonePresenter(this)
    }

    override fun initDataAfterView() {
        viewBinding.titleBarBinding.tvTitleBarTitle.text = resources.getString(R.string.string_me_region)
        // Finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
        viewBinding.titleBarBinding.ivTitleBarBack.setOnClickListener { finish() }
        // Hidden because choosing a row already returns the result.
        viewBinding.titleBarBinding.tvTitleBarConfirm.visibility = View.GONE
        viewBinding.addressText.text = mAreaName
        viewBinding.regionList.layoutManager = LinearLayoutManager(this)
        mAdapter.setOnItemSelectListener(object : BaseLayoutWithSelectAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
                val item = mAdapter.getCurrentSelectData()
                // setResult must come before finish for the caller to receive these extras.
                setResult(RESULT_OK, Intent().apply {
                    putExtra(IntentConstant.MINE_EDIT_ADDRESS_TYPE, item.areaName)
                    putExtra(IntentConstant.REGION_ACTIVITY_CODE, item.areaCode)
                })
                finish()
            }
        })
        viewBinding.regionList.adapter = mAdapter
    }

    override fun requestDataAfterInitDataAfterView() {
        mPresenter.getJpArea()
    }

    override fun onJPAreaListBack(res: GetJpAreaRes?) {
        // A null reply leaves the list as it was.
        res?.let {
            // Example: with areas A, B and C and mAreaName B, index 1 is preselected. With no
            // match, indexOfFirst gives -1, and that is what is passed.
            mAdapter.setData(it, it.indexOfFirst { item -> item.areaName == mAreaName })
        }
    }

    override fun getBinding() = ActivityMineStorageRegionBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int = ContextCompat.getColor(this, com.braritro.commonui.R.color.color_power_theme_b1)
}
