/*
 * Draws an energy-flow diagram as a custom ViewGroup that stacks two full-size children: a
 * LineFlowView for the animated flow lines, with an inflated card layout on top of it. On
 * construction the whole view is scaled to fit the screen. On phones, updateData also shifts the
 * view so that it sits centred on the screen. Each updateData call then sets the grid or generator
 * label, shows or hides each device card, and rebuilds the flow lines from the response. The lines
 * join fixed PointF anchors that are derived from dimension resources. Card visibility and line
 * creation use the same has* flags, so a line is only drawn between cards that are shown.
 */
package com.braritro.plant.ui.view.energy

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.braritro.baselib.utils.AppUtils
import com.braritro.baselib.utils.LogUtils
import com.braritro.common.manager.DataConvertManager
import com.braritro.commonui.R
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.plant.R as PlantR
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

/**
 *  dec    : 新能流
 *           其他负载或者电动车充电桩有一个才会显示负载模块.
 */
class EnergyFlowNormalAllWithoutMicroCabinet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Design width in dp that the diagram is laid out for; init divides the screen width in dp by
     * this value to get the scale factor.
     */
    private val VIEW_WITH: Float = 812f

    /**
     * Design height in dp, paired with VIEW_WITH; the ratio VIEW_HEIGHT / VIEW_WITH keeps the
     * diagram's aspect when fitting the screen.
     */
    private val VIEW_HEIGHT: Float = 375f

    /**
     * Multiplier applied to every anchor point; at 1F the anchors are exactly the pixel sizes of
     * their dimension resources.
     */
    private val ratio = 1F
    /**
     * Each anchor is a line endpoint in this view's own pixel coordinates, read from paired x and
     * y dimension resources, and they are used in left/right pairs by LineFlowView.updateData. For
     * example, pointExternalMegaPv to pointExternalMegaTop is one segment, and
     * pointExternalMegaBottom to pointPanelboxLeftTop is the next.
     */
    private val pointExternalMegaPv = PointF(resources.getDimension(R.dimen.dp_151) * ratio, resources.getDimension(R.dimen.dp_117) * ratio)
    private val pointExternalMegaTop = PointF(resources.getDimension(R.dimen.dp_203) * ratio, resources.getDimension(R.dimen.dp_140) * ratio)
    private val pointExternalMegaBottom = PointF(resources.getDimension(R.dimen.dp_262) * ratio, resources.getDimension(R.dimen.dp_166) * ratio)
    private val pointGrid = PointF(resources.getDimension(R.dimen.dp_271) * ratio, resources.getDimension(R.dimen.dp_250) * ratio)
    private val pointPanelboxLeftTop = PointF(resources.getDimension(R.dimen.dp_340) * ratio, resources.getDimension(R.dimen.dp_200) * ratio)
    private val pointPanelboxLeftBottom = PointF(resources.getDimension(R.dimen.dp_341) * ratio, resources.getDimension(R.dimen.dp_208) * ratio)
    private val pointPanelboxRightTop = PointF(resources.getDimension(R.dimen.dp_359) * ratio, resources.getDimension(R.dimen.dp_199) * ratio)
    private val pointPanelboxRightBottom = PointF(resources.getDimension(R.dimen.dp_353) * ratio, resources.getDimension(R.dimen.dp_205) * ratio)
    private val pointCommonLoadTop = PointF(resources.getDimension(R.dimen.dp_406) * ratio, resources.getDimension(R.dimen.dp_229) * ratio)
    private val pointCommonLoadBottom = PointF(resources.getDimension(R.dimen.dp_466) * ratio, resources.getDimension(R.dimen.dp_254) * ratio)
    private val pointDetailLoadRound = PointF(resources.getDimension(R.dimen.dp_509) * ratio, resources.getDimension(R.dimen.dp_274) * ratio)
    private val pointDetailLoadRoundLeft = PointF(resources.getDimension(R.dimen.dp_471) * ratio, resources.getDimension(R.dimen.dp_293) * ratio)
    private val pointDetailLoadRoundRight = PointF(resources.getDimension(R.dimen.dp_539) * ratio, resources.getDimension(R.dimen.dp_254) * ratio)
    private val pointOtherLoad = PointF(resources.getDimension(R.dimen.dp_492) * ratio, resources.getDimension(R.dimen.dp_305) * ratio)
    private val pointEvCharge = PointF(resources.getDimension(R.dimen.dp_561) * ratio, resources.getDimension(R.dimen.dp_266) * ratio)
    private val pointBatteryLeft = PointF(resources.getDimension(R.dimen.dp_450) * ratio, resources.getDimension(R.dimen.dp_145) * ratio)
    private val pointBatteryTop = PointF(resources.getDimension(R.dimen.dp_444) * ratio, resources.getDimension(R.dimen.dp_115) * ratio)
    private val pointHybridPv = PointF(resources.getDimension(R.dimen.dp_393) * ratio, resources.getDimension(R.dimen.dp_92) * ratio)

    /**
     * Child that draws the flow lines; it is added first, so it is drawn beneath the card overlay.
     */
    private var lineFlowView: LineFlowView? = null

    /**
     * Inflated card layout, added second, so it draws over the lines; every card and label lookup
     * in this class goes through it.
     */
    private var energyFlowCover: View? = null

    /**
     * Picks one scale for both axes so the diagram keeps its shape. Pads and phones use different
     * fitting rules.
     */
    init {
        val screenWith: Int = AppHeightUtils.getWith(context)
        val screenHeight: Int = AppHeightUtils.getHeight(context)
        // Pad example: a 2560x1600 px screen at density 2 gives maxHeight = min(750, 1600) = 750.
        // Since 2560*375/812 ≈ 1182 exceeds 750, width becomes 750*812/375 = 1624, and the scale
        // is 1624/2/812*0.8 = 0.8.
        if (AppUtils.isPad()) {
            val maxHeight = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT).coerceAtMost(screenHeight.toFloat())
            // If the full screen width at the design aspect would be taller than maxHeight, the
            // width is reduced until the height fits; otherwise the full screen width is used.
            val width = if (screenWith * VIEW_HEIGHT / VIEW_WITH > maxHeight) ((maxHeight * VIEW_WITH) / VIEW_HEIGHT).toInt() else screenWith
            val scaleX = (width / ScreenUtils.getScreenDensity(context) / VIEW_WITH) * 0.8f
            this.scaleX = scaleX
            this.scaleY = scaleX
        } else {
            // Phone scale is the smaller of the width ratio and the height ratio, both in dp. For
            // a 2400x1080 px screen at density 3 that is min(800/812, 360/375) = min(0.985, 0.96)
            // = 0.96, so the height limits the scale.
            scaleX = (screenWith / ScreenUtils.getScreenDensity(context) / VIEW_WITH).coerceAtMost(screenHeight / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT)
            // Same expression as scaleX, so both axes get an equal scale.
            scaleY = (screenWith / ScreenUtils.getScreenDensity(context) / VIEW_WITH).coerceAtMost(screenHeight / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT)
        }
        // A fresh view id is generated for the line child, so it has an id without needing one
        // from a layout.
        val mFlowView = LineFlowView(context)
        mFlowView.id = View.generateViewId()
        mFlowView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(mFlowView)
        lineFlowView = mFlowView

        // Inflated without a parent, so the layout params are set by hand before addView.
        val energyFlowCover = LayoutInflater.from(context).inflate(PlantR.layout.view_energy_flow_normal_without_micro_cabinet, null)
        energyFlowCover.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(energyFlowCover)
        this.energyFlowCover = energyFlowCover
    }

    /**
     * Centres the view on phones only; pads keep no translation here. The box used depends on
     * whether the detail-load branch (other load or EV charger) is shown. With either one, the
     * dp_812 by dp_375 box is used; otherwise the smaller dp_635 by dp_342 box. For example, if
     * the screen is 2400 px wide and dp_812 resolves to 2436 px, translationX is (2400-2436)/2 =
     * -18.
     */
    private fun translationToCenter(energyFlowRes: GetPowerStatisticsRes) {
        if (!AppUtils.isPad()) {
            val screenHeight = AppHeightUtils.getHeight(context)
            val screenWith = AppHeightUtils.getWith(context)

            if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                translationY = (screenHeight - resources.getDimension(R.dimen.dp_375)) / 2
                translationX = (screenWith - resources.getDimension(R.dimen.dp_812)) / 2
            } else {
                translationY = (screenHeight - resources.getDimension(R.dimen.dp_342)) / 2
                translationX = (screenWith - resources.getDimension(R.dimen.dp_635)) / 2
            }
        }
    }

    /**
     * Swaps the grid card's icon and caption to the generator versions when a generator is
     * present. Generator takes precedence, which matches the card and line logic in LineFlowView.
     */
    private fun updateEnergyFlowViewStatus(response: GetPowerStatisticsRes) {
        val tvGridDes = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_des)
        val ivGrid = energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_grid)
        if (response.hasGenerator) {
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_generator)
            tvGridDes?.setText(R.string.string_plant_generation_number)
        } else {
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_grid)
            tvGridDes?.setText(R.string.string_main_house_grid)
        }
    }

    /**
     * Both children fill this view from the origin with the measured size; the scale and
     * translation set elsewhere then move the whole group.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }


    /**
     * Passes the parent's measure specs straight to both children, then takes the spec sizes as
     * this view's own size whatever the mode.
     */
    @SuppressLint("DrawAllocation")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    /**
     * Order of steps: position the view, fix the grid or generator label, then let the line view
     * rebuild both the cards and the lines. Any exception is caught and only its message is
     * logged, so a bad response leaves the previous state partly updated rather than crashing.
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes) {
        try {
            translationToCenter(getEnergyFlowRes)
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }


    /**
     * Declared as an inner class so it can reach energyFlowCover and the outer anchor points. The
     * drawing itself and the point list come from BaseLandscapeLineFlow.
     */
    inner class LineFlowView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {

        /**
         * Looks up every card view again on each call. Every branch below sets visibility in both
         * directions, so a device that disappears from a later response has its card hidden again.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, isClickCard: Boolean) {
            val ivOtherPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_other_pv)
            val clOtherPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_pv)
            val tvOtherPvValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_value)
            val tvOtherPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_unit)
            val ivExternalMega = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_external_mega)
            val ivGrid = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid)
            val clGrid = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid)
            val tvGridValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_value)
            val tvGridUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_unit)
            val ivPanelBox = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_panelbox)
            val ivBettery = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_bettery)
            val clBattery = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_battery)
            val tvBatteryValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_value)
            val tvBatteryUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_unit)
            val tvSocValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_soc_value)
            val ivPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_pv)
            val clPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_pv)
            val tvPvValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_pv_power_value)
            val tvPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_pv_power_unit)
            val ivLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_load)
            val clLoad = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_load)
            val tvLoadValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_value)
            val tvLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_load_unit)
            val ivDetailLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_detail_load)
            val ivRoundLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.round_load)
            val clEvCharger = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_ev_charge)
            val tvEvChargerValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_value)
            val tvEvChargerUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_unit)
            val clOtherLoad = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_load)
            val tvOtherLoadValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_value)
            val tvOtherLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_unit)
            // 外部光伏
            if (getEnergyFlowRes.hasExternalMegaPv) {
                ivOtherPv?.visibility = VISIBLE
                ivExternalMega?.visibility = VISIBLE
                clOtherPv?.visibility = VISIBLE
                // Value and unit are both derived from the same power figure, so the number and
                // its unit label stay consistent.
                val externalMegaPvPower = getEnergyFlowRes.externalMegaPower
                tvOtherPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(externalMegaPvPower)
                tvOtherPvUnit?.text = DataConvertManager.getConvertKwUnit(externalMegaPvPower)
            } else {
                ivOtherPv?.visibility = GONE
                clOtherPv?.visibility = GONE
                // Without external PV, the external mega icon still shows on its own when
                // hasExternalMega is set.
                if (getEnergyFlowRes.hasExternalMega) {
                    ivExternalMega?.visibility = VISIBLE
                } else {
                    ivExternalMega?.visibility = GONE
                }
            }
            // 判断是否有发电机/和电网
            if (getEnergyFlowRes.hasGenerator) {
                ivGrid?.visibility = VISIBLE
                clGrid?.visibility = VISIBLE
                val convertPower = getEnergyFlowRes.generatorPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(convertPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(convertPower)
            } else if (getEnergyFlowRes.hasGrid) {
                ivGrid?.visibility = VISIBLE
                clGrid?.visibility = VISIBLE
                val convertPower = getEnergyFlowRes.feedInPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(convertPower)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(convertPower)
            } else {
                ivGrid?.visibility = GONE
                clGrid?.visibility = GONE
            }
            // 判断是否有电池
            if (getEnergyFlowRes.hasBattery) {
                ivBettery?.visibility = VISIBLE
                clBattery?.visibility = VISIBLE
                val convertPower = getEnergyFlowRes.batteryPower
                tvBatteryValue?.text = DataConvertManager.getConvertPowerDataWithDefault(convertPower)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(convertPower)
                // Battery SOC is formatted with one decimal place and a percent sign appended.
                tvSocValue?.text = DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + "%"
                // The battery image depends on the response's cabinetType.
                ivBettery?.setImageResource(EnergyImageUtils.getInsideBatteryResourceId(getEnergyFlowRes.cabinetType))
                // The hybrid PV card is only considered when a battery exists; without a battery
                // it is always hidden.
                if (getEnergyFlowRes.hasHybridPv) {
                    ivPv?.visibility = VISIBLE
                    clPv?.visibility = VISIBLE
                    val convertPower = getEnergyFlowRes.hybridPvPower
                    tvPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(convertPower)
                    tvPvUnit?.text = DataConvertManager.getConvertKwUnit(convertPower)
                } else {
                    ivPv?.visibility = GONE
                    clPv?.visibility = GONE
                }
            } else {
                ivBettery?.visibility = GONE
                clBattery?.visibility = GONE
                ivPv?.visibility = GONE
                clPv?.visibility = GONE
            }
            // 判断是否有负载
            if (getEnergyFlowRes.hasCommonLoad) {
                ivLoad?.visibility = VISIBLE
                clLoad?.visibility = VISIBLE
                val commonLoadPower = getEnergyFlowRes.commonLoadPower
                tvLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(commonLoadPower)
                tvLoadUnit?.text = DataConvertManager.getConvertKwUnit(commonLoadPower)


                // The detail-load image has a separate drawable when a DC charger is present.
                if (getEnergyFlowRes.hasDcCharger) {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load)
                }
                // The round marker and the detail-load image appear when at least one of other
                // load or EV charger exists. Each of those two cards then follows its own flag,
                // matching the size choice in translationToCenter.
                if (getEnergyFlowRes.hasOtherLoad || getEnergyFlowRes.hasEvCharger) {
                    ivRoundLoad?.visibility = VISIBLE
                    ivDetailLoad?.visibility = VISIBLE

                    if (getEnergyFlowRes.hasOtherLoad) {
                        clOtherLoad?.visibility = VISIBLE
                        val otherLoadPower = getEnergyFlowRes.otherLoadPower
                        tvOtherLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(otherLoadPower)
                        tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(otherLoadPower)
                    } else {
                        clOtherLoad?.visibility = GONE
                    }
                    if (getEnergyFlowRes.hasEvCharger) {
                        clEvCharger?.visibility = VISIBLE
                        val evChargerPower = getEnergyFlowRes.evChargerPower
                        tvEvChargerValue?.text = DataConvertManager.getConvertPowerDataWithDefault(evChargerPower)
                        tvEvChargerUnit?.text = DataConvertManager.getConvertKwUnit(evChargerPower)
                    } else {
                        clEvCharger?.visibility = GONE
                    }

                } else {
                    ivRoundLoad?.visibility = GONE
                    ivDetailLoad?.visibility = GONE
                    clOtherLoad?.visibility = GONE
                    clEvCharger?.visibility = GONE
                }


            } else {
                ivLoad?.visibility = GONE
                clLoad?.visibility = GONE
                clOtherLoad?.visibility = GONE
                clEvCharger?.visibility = GONE
                ivDetailLoad?.visibility = GONE
                ivRoundLoad?.visibility = GONE
            }
        }

        /**
         * Clears the previous line list before adding new lines, so lines from an earlier response
         * do not remain. It then refreshes the cards and adds one line per shown connection. Each
         * line's directionType comes from the response, and its two endpoints are fixed anchors.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, isClickCard: Boolean) {

            mLinePointList.clear()

            // The cards are refreshed here instead of in the outer updateData, so cards and lines
            // always come from the same response.
            dataConvertOnCard(energyFlowRes, false)

            if (energyFlowRes.hasExternalMegaPv) {
                // External PV uses two segments: one from the PV anchor to the top of the external
                // mega, and one from the bottom of the external mega to the panel box.
                putLinePoint(directionType = energyFlowRes.externalMegaPvExternalMega, leftPoint = pointExternalMegaPv, rightPoint = pointExternalMegaTop)
                putLinePoint(directionType = energyFlowRes.externalMegaPanelBox, leftPoint = pointExternalMegaBottom, rightPoint = pointPanelboxLeftTop)
            }

            if (energyFlowRes.hasGenerator) {
                // The generator and the grid share the pointGrid start anchor, and only one line
                // is added, with the generator taking precedence as it does on the cards.
                putLinePoint(directionType = energyFlowRes.generatorPanelBox, leftPoint = pointGrid, rightPoint = pointPanelboxLeftBottom)
            } else if (energyFlowRes.hasGrid) {
                putLinePoint(directionType = energyFlowRes.gridPanelBox, leftPoint = pointGrid, rightPoint = pointPanelboxLeftBottom)
            }

            if (energyFlowRes.hasBattery) {
                // The battery line goes to the panel box's right-top anchor. The hybrid PV line
                // ends at the battery top and is only added inside the battery branch.
                putLinePoint(directionType = energyFlowRes.batteryPanelBox, leftPoint = pointBatteryLeft, rightPoint = pointPanelboxRightTop)

                if (energyFlowRes.hasHybridPv) {
                    putLinePoint(directionType = energyFlowRes.hybridPvBattery, leftPoint = pointHybridPv, rightPoint = pointBatteryTop)
                }
            }

            if (energyFlowRes.hasCommonLoad) {
                // The common-load line ends at the panel box's right-bottom anchor. The
                // detail-load lines below are only added when common load is present, matching the
                // card logic.
                putLinePoint(directionType = energyFlowRes.commonLoadPanelBox, leftPoint = pointCommonLoadTop, rightPoint = pointPanelboxRightBottom)

                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                    // The shared detail-load line is added whenever either other load or EV
                    // charger exists; each device's own line only when its own flag is true.
                    putLinePoint(energyFlowRes.bothLoadCommonLoad, pointDetailLoadRound, pointCommonLoadBottom, -1)
                    // The other-load line runs from pointOtherLoad to pointDetailLoadRound and
                    // passes pointDetailLoadRoundLeft as an extra point. The EV line does the same
                    // on the right side with pointDetailLoadRoundRight.
                    if (energyFlowRes.hasOtherLoad) putLinePoint(energyFlowRes.otherLoadCommonLoad, pointOtherLoad, pointDetailLoadRound, -1, pointDetailLoadRoundLeft)
                    if (energyFlowRes.hasEvCharger) putLinePoint(energyFlowRes.evChargerCommonLoad, pointEvCharge, pointDetailLoadRound, -1, pointDetailLoadRoundRight)
                }
            }

        }

    }

}
