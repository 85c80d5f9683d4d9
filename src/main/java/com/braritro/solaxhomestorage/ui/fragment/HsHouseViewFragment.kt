/*
 * Shows the home-screen house energy-flow view and, while smart scheduling is open, an earnings
 * card above it. On first resume it reads the current site from HsMainRepository and renders it.
 * Later calls to setHouseChargingData overwrite the cached chart, layout, EVC-arrow and profit
 * fields. Each call pushes the full set of values to HsHouseChargingView and updates the earnings
 * card. Clicks on the flow view are forwarded to the parent HSHomeFragment when the parent is one.
 */
package com.braritro.solaxhomestorage.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.base.ui.BaseFragment
import com.braritro.common.manager.DataConvertManagerV2
import com.braritro.solaxhomestorage.R
import com.braritro.solaxhomestorage.databinding.FragmentHomeHouseViewBinding
import com.braritro.solaxhomestorage.enu.SmartScheduleStatus
import com.braritro.solaxhomestorage.enu.WeatherStatusCode
import com.braritro.solaxhomestorage.net.HsMainRepository
import com.braritro.solaxhomestorage.net.res.siteDetail.HouseChartData
import com.braritro.solaxhomestorage.view.HsHouseChargingView

class HsHouseViewFragment : BaseFragment<FragmentHomeHouseViewBinding>(R.layout.fragment_home_house_view) {

    /**
     * Chart data last rendered; onResume uses it, when non-null, in place of the repository's
     * viewChart.
     */
    private var mHouseChartData: HouseChartData? = null
    private var mLayout: Boolean? = false
    var isInit: Boolean = false
    /**
     * Persisted across calls because setHouseChargingData only overwrites these two flags when it
     * receives a non-null argument.
     */
    private var mIsWeatherSun: Boolean = false
    private var mIsSmartScheduleOpen: Boolean = false
    private var mShowEvcArrow: Boolean = false
    private var mTotalProfit:Double? = null
    private var mTotalProfitSymbol: String? = null

    override fun initDataBeforeView() {

    }

    /**
     * Wires the flow-view click callbacks; the parent cast is made per click, so a
     * non-HSHomeFragment parent makes every click a no-op.
     */
    override fun initDataAfterView() {
        initClickEvent()
    }

    private fun initClickEvent() {
        viewBinding.houseChargingView.setOnFlowRectClickListener(object : HsHouseChargingView.OnFlowRectClickListener {
            override fun onBatteryTextClick() {
                (parentFragment as? HSHomeFragment)?.goBatteryAnalysis()
            }

            override fun onSolarDetailClick() {
                (parentFragment as? HSHomeFragment)?.goEnergyAnalysis()
            }

            override fun onGenDetailClick() {
                (parentFragment as? HSHomeFragment)?.showPowerGenType()
            }

            override fun onEvcChargeCardClick() {
                (parentFragment as? HSHomeFragment)?.goEvcDetail()
            }

        })
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeHouseViewBinding {
        return FragmentHomeHouseViewBinding.inflate(inflater, container, false);
    }

    /**
     * Releases the charging view while the binding is still reachable, before the base class tears
     * the view down.
     */
    override fun onDestroyView() {
        viewBinding.houseChargingView.release()
        super.onDestroyView()
    }

    /**
     * Renders at most once per isInit cycle, so later resumes keep whatever setHouseChargingData
     * last drew.
     */
    override fun onResume() {
        super.onResume()
        if (isInit) {
            return
        } else {
            isInit = true
        }
        // Runs only when the current site, its detail and a non-null siteStatus all exist;
        // this@apply is that siteStatus.
        HsMainRepository.currentSiteEvent.value?.siteDetailResp?.siteStatus?.apply {
            HsMainRepository.currentSiteEvent.value?.siteDetailResp?.run {
                // With no cached chart, everything comes from the site detail: a pileCount of null
                // gives 0, so the EVC arrow is hidden, while 2 shows it.
                if (mHouseChartData == null) {
                    LogUtils.e(
                        "HsHouseViewFragment", "onResume11 it.viewChart==${viewChart}"
                    )
                    setHouseChargingData(
                        viewChart, this@apply, layout,
                        weatherCode == WeatherStatusCode.WEATHER_SUN,
                        smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                        controlField?.pileCount ?: 0 > 0,
                        totalProfit,
                        incomeCard?.currencySymbol
                    )
                } else {
                    // Cached chart, layout, arrow and profit win here, but weather, schedule
                    // status and siteStatus are still read fresh from the site detail.
                    LogUtils.e(
                        "HsHouseViewFragment", "onResume22 mHouseChartData==${mHouseChartData}"
                    )
                    setHouseChargingData(
                        mHouseChartData,
                        this@apply,
                        mLayout,
                        weatherCode == WeatherStatusCode.WEATHER_SUN,
                        smartScheduleModeStatus == SmartScheduleStatus.OPEN,
                        mShowEvcArrow,
                        mTotalProfit,
                        mTotalProfitSymbol
                    )

                }
            }

        }

    }

    /**
     * A null isWeatherSun or isSmartScheduleOpen keeps the previously stored flag, whereas the
     * other values always replace their cached copies, nulls included.
     */
    fun setHouseChargingData(
        houseChartData: HouseChartData?,
        siteStatus: Int,
        layout: Boolean?,
        isWeatherSun: Boolean? = null,
        isSmartScheduleOpen: Boolean? = null,
        showEvcArrow: Boolean,
        totalProfit: Double?,
        totalProfitSymbol: String?,

        ) {
        this.mHouseChartData = houseChartData
        this.mLayout = layout
        this.mShowEvcArrow = showEvcArrow
        this.mTotalProfit = totalProfit
        this.mTotalProfitSymbol = totalProfitSymbol
        if (isWeatherSun != null) {
            this.mIsWeatherSun = isWeatherSun
        }
        if (isSmartScheduleOpen != null) {
            this.mIsSmartScheduleOpen = isSmartScheduleOpen
        }
        viewBinding.houseChargingView.setHouseChargingData(
            mHouseChartData, siteStatus, mLayout, mIsWeatherSun, mIsSmartScheduleOpen,mShowEvcArrow
        )

        // The earnings card exists only in smart-schedule mode; its background follows the stored
        // sun flag.
        if (mIsSmartScheduleOpen) {
            viewBinding.topEarningLayout.visibility = View.VISIBLE
            if (mIsWeatherSun) {
                viewBinding.topEarningLayout.setBackgroundResource(R.drawable.hs_bg_home_top_earning_card_sun)
            } else {
                viewBinding.topEarningLayout.setBackgroundResource(R.drawable.hs_bg_home_top_earning_card_normal)
            }
            // A profit of null shows the placeholder text and hides the unit; a profit with a null
            // symbol shows the value with an empty unit.
            totalProfit?.apply {
                viewBinding.currentValueText.text =
                    DataConvertManagerV2.getMoneyValueNoTransfer(this)
                viewBinding.currentValueUnitText.visibility = View.VISIBLE
                totalProfitSymbol?.apply {
                    viewBinding.currentValueUnitText.text = this
                } ?: run {
                    viewBinding.currentValueUnitText.text = ""
                }
            } ?: run {
                viewBinding.currentValueText.text = getString(R.string.string_placeholder_default_value)
                viewBinding.currentValueUnitText.visibility = View.GONE
            }

        } else {
            viewBinding.topEarningLayout.visibility = View.GONE
        }
    }
}
