/*
 * Lets the user pick either a country or a phone zone code from a list and saves the choice
 * through RegionPresenter. Setup runs in three steps. initDataBeforeView creates the presenter.
 * initDataAfterView reads the current values from the intent extras and builds the adapter.
 * requestDataAfterInitDataAfterView asks for the country list. The presenter calls back into
 * updateCountry, which fills the list and preselects the current value. It later calls
 * updateSuccess, which returns the saved values to the caller, or updateFail, which shows a toast.
 */
package com.braritro.mine.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.braritro.common.base.adapter.BaseLayoutWithSelectAdapter
import com.braritro.common.base.ui.BaseWindowInsetActivity
import com.braritro.common.constants.IntentConstant
import com.braritro.common.data.net.res.Country
import com.braritro.commonui.R
import com.braritro.mine.adapter.RegionAdapter
import com.braritro.mine.databinding.ActivityRegionBinding
import com.braritro.mine.presenter.RegionPresenter
import com.braritro.mine.ui.activity.view.IRegionView

class CLRegionActivity : BaseWindowInsetActivity<ActivityRegionBinding>(com.braritro.mine.R.layout.activity_region), View.OnClickListener, IRegionView {
    private var regionAdapter: RegionAdapter? = null
    private var mCountryCode: String = ""
    private var mRegionName: String = ""
    private var mZoneCode: String = ""
    /**
     * Stays -1 (no row selected) until the preselect scan in updateCountry or a tap on an item
     * sets it.
     */
    private var mCurrentSelectIndex = -1

    /**
     * Sets the mode. In phone-code mode only the zone code is edited and the country code and name
     * from the intent are kept. Otherwise the country code and name are edited and the zone code
     * is kept.
     */
    private var mRegionType = IntentConstant.TYPE_REGION_COUNTRY
    private lateinit var mPresenter: RegionPresenter


    /**
     * 更改确定按钮颜色
     */
    fun changeConfirmColor(enabled: Boolean) {
        // Disabling the button stops a confirm from being sent before any row is selected.
        viewBinding.titleBar.tvTitleBarConfirm.isEnabled = enabled
        if (enabled) {
            viewBinding.titleBar.tvTitleBarConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_power_theme_a2))
        } else {
            viewBinding.titleBar.tvTitleBarConfirm.setTextColor(ContextCompat.getColor(this, R.color.color_power_theme_f4))
        }
    }


    override fun getBinding() = ActivityRegionBinding.inflate(layoutInflater)

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(this,R.color.color_power_theme_b1)
    }

    override fun initDataAfterView() {
        viewBinding.titleBar.tvTitleBarTitle.text = resources.getString(R.string.string_me_country_region)
        viewBinding.titleBar.ivTitleBarBack.setOnClickListener(this)
        viewBinding.titleBar.tvTitleBarConfirm.setOnClickListener(this)

        // Confirm starts disabled and is enabled only by a tap or by a preselect match in
        // updateCountry.
        changeConfirmColor(false)

        mRegionName = intent.getStringExtra(IntentConstant.REGION_ACTIVITY_NAME) ?: ""
        mCountryCode = intent.getStringExtra(IntentConstant.REGION_ACTIVITY_CODE) ?: ""
        mZoneCode = intent.getStringExtra(IntentConstant.REGION_ACTIVITY_ZONE_CODE) ?: ""
        mRegionType = intent.getIntExtra(IntentConstant.REGION_ACTIVITY_TYPE, IntentConstant.TYPE_REGION_COUNTRY)

        if (mRegionType == IntentConstant.TYPE_REGION_PHONE_CODE) {
            // For example, a zone code "86" is shown as "+86", and an empty zone code shows a
            // blank label instead of a bare "+".
            viewBinding.tvMineAddress.text = if (TextUtils.isEmpty(mZoneCode)) "" else "+$mZoneCode"
        } else {
            viewBinding.tvMineAddress.text = mRegionName
        }
        viewBinding.rvRegion.layoutManager = LinearLayoutManager(this)

        regionAdapter = RegionAdapter(mRegionType)
        // Any tap counts as a valid choice, so the confirm button is enabled and the position is
        // remembered.
        regionAdapter!!.setOnItemSelectListener(object : BaseLayoutWithSelectAdapter.OnItemSelectListener {
            override fun onItemSelect(position: Int) {
                changeConfirmColor(true)
                mCurrentSelectIndex = position
            }
        })
        viewBinding.rvRegion.adapter = regionAdapter
    }

    override fun onClick(v: View?) {
        if (v == viewBinding.titleBar.ivTitleBarBack) {
            finish()
            //保存数据并关闭
        } else if (v == viewBinding.titleBar.tvTitleBarConfirm) {
            // If the adapter has no selection this is null, and empty strings are sent in its
            // place.
            val selectData = regionAdapter?.getCurrentSelectData()
            if (mRegionType == IntentConstant.TYPE_REGION_PHONE_CODE){
                mPresenter.updateCountryCode(mCountryCode,mRegionName, zoneCode = selectData?.zoneCode?:"")
            }else{
                mPresenter.updateCountryCode(selectData?.countryCode?:"",selectData?.countryName?:"",mZoneCode)
            }

        }
    }

    override fun initDataBeforeView() {
        // mPresenter is lateinit, so onClick or the list request would throw if they ran before
        // this assignment.
        mPresenter = RegionPresenter(this)
    }

    override fun requestDataAfterInitDataAfterView() {
        mPresenter.getCountryList()
    }

    override fun updateCountry(data: List<Country>?) {
        if (mRegionType == IntentConstant.TYPE_REGION_PHONE_CODE) {
            //区号列表拆分
            val listData = mutableListOf<Country>()
            data?.let {
                for (bean in it) {
                    val zoneCode = (bean.zoneCode?:"")
                    // A country with several comma-separated codes, such as "7,76", becomes one
                    // row per code with the same country code and name, so each code can be picked
                    // on its own.
                    if (zoneCode.contains(",")) {
                        val phoneCodes = zoneCode.split(",")
                        for (phoneCode in phoneCodes) {
                            listData.add(Country(bean.countryCode ?: "",bean.countryName ?: "",phoneCode))
                        }
                    } else {
                        listData.add(bean)
                    }
                }
            }
            // The first row whose zone code equals the incoming one is preselected. If none
            // matches, the index keeps its earlier value.
            for ((index,bean) in listData.withIndex()){
                //找到当前位置
                if (mZoneCode == bean.zoneCode) {
                    changeConfirmColor(true)
                    mCurrentSelectIndex = index
                    break
                }
            }
            regionAdapter?.setData(listData, mCurrentSelectIndex)
        } else {
            //国家列表
            data?.let {
                for ((index,bean) in it.withIndex()){
                    //找到当前位置
                    if (mCountryCode == bean.countryCode) {
                        changeConfirmColor(true)
                        mCurrentSelectIndex = index
                        break
                    }
                }
                regionAdapter?.setData(it.toMutableList(), mCurrentSelectIndex)
            }
        }
    }

    /**
     * Hands the saved values back to the caller as RESULT_OK extras and closes the screen.
     */
    override fun updateSuccess(countryCode: String, countryName: String, zoneCode: String) {
        val intent = Intent()
        intent.putExtra(IntentConstant.EXTRA_REQUEST_REGION_CODE, countryCode)
        intent.putExtra(IntentConstant.EXTRA_REQUEST_REGION_NAME, countryName)
        intent.putExtra(IntentConstant.EXTRA_REQUEST_REGION_ZONE_CODE, zoneCode)
        this.setResult(RESULT_OK, intent)
        finish()
    }

    override fun updateFail(errorMsg: String) {
        // The screen stays open after a failure, so the user can confirm again.
        showToastFailure(errorMsg)
    }


}
