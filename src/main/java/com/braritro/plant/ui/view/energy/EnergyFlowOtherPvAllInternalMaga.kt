/*
 * Draws an energy-flow diagram as one ViewGroup that holds two full-size children. Underneath, a
 * LineFlowView draws lines between fixed anchor points. On top sits an inflated cover layout with
 * device icons, power values and units. The init block scales the whole view, and on phones also
 * offsets it, so that an 812 by 375 design canvas fits the screen. Callers pass a
 * GetPowerStatisticsRes to updateData, which sets the grid-or-generator icon and then has the line
 * view rebuild. That rebuild first refreshes the cover's visibility and texts, then chooses which
 * point pairs to connect from the same has* flags.
 */
package com.braritro.plant.ui.view.energy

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
 * Sizes itself and both children to the incoming measure specs; all positioning inside is in
 * unscaled design pixels, and scaleX/scaleY set in init shrink or grow the result as a whole.
 */
class EnergyFlowOtherPvAllInternalMaga @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attributeSet, defStyleAttr) {

    /**
     * The design canvas size, treated as dp: the pad branch converts it with dpToPxFloat, and both
     * branches compare it against screen size divided by density.
     */
    private val VIEW_WITH = 812F
    private val VIEW_HEIGHT = 375F
    /**
     * Always 1 here, so every anchor point equals its raw dimension value. The scale factors
     * computed in init are separate locals that shadow this name and do not feed into the points.
     */
    private val ratio = 1F

    /**
     * Each anchor is a pixel position on the unscaled canvas, read from a dimension resource.
     * LineFlowView.updateData passes these in pairs to putLinePoint as the two ends of one flow
     * line, so moving an icon in the cover layout means moving its matching points here.
     */
    private var pointOtherPvBottom = PointF(
        resources.getDimension(R.dimen.dp_232) * ratio, resources.getDimension(R.dimen.dp_185) * ratio
    )
    private var pointMegaPvPower = PointF(
        resources.getDimension(R.dimen.dp_232) * ratio, resources.getDimension(R.dimen.dp_70) * ratio
    )
    private var pointMegaTop = PointF(
        resources.getDimension(R.dimen.dp_284) * ratio, resources.getDimension(R.dimen.dp_93) * ratio
    )
    private var pointMegaBottom = PointF(
        resources.getDimension(R.dimen.dp_343) * ratio, resources.getDimension(R.dimen.dp_119) * ratio
    )
    private var pointGrid = PointF(
        resources.getDimension(R.dimen.dp_249) * ratio, resources.getDimension(R.dimen.dp_259) * ratio
    )
    private var pointPanelboxLeftBottom = PointF(
        resources.getDimension(R.dimen.dp_307) * ratio, resources.getDimension(R.dimen.dp_225) * ratio
    )
    private var pointPanelboxLeftTop = PointF(
        resources.getDimension(R.dimen.dp_306) * ratio, resources.getDimension(R.dimen.dp_217) * ratio
    )

    private var pointPanelboxRightTop = PointF(
        resources.getDimension(R.dimen.dp_325) * ratio, resources.getDimension(R.dimen.dp_215) * ratio
    )

    private var pointPanelboxRightBottom = PointF(
        resources.getDimension(R.dimen.dp_319) * ratio, resources.getDimension(R.dimen.dp_222) * ratio
    )


    private var pointCommonLoadTop = PointF(
        resources.getDimension(R.dimen.dp_373) * ratio, resources.getDimension(R.dimen.dp_246) * ratio
    )

    private var pointCommonLoadBottom = PointF(
        resources.getDimension(R.dimen.dp_432) * ratio, resources.getDimension(R.dimen.dp_271) * ratio
    )

    /**
     * Hub of the load fork: the trunk from the common load ends here, and the other-load and
     * EV-charger branches start from their own points and end here.
     */
    private var pointDetailLoadRound = PointF(
        resources.getDimension(R.dimen.dp_473) * ratio, resources.getDimension(R.dimen.dp_289) * ratio
    )
    /**
     * Passed as an extra argument with the other-load branch, next to the hub.
     */
    private var pointDetailLoadRoundLeft = PointF(
        resources.getDimension(R.dimen.dp_437) * ratio, resources.getDimension(R.dimen.dp_310) * ratio
    )

    /**
     * Passed as an extra argument with the EV-charger branch, the right-hand counterpart of
     * pointDetailLoadRoundLeft.
     */
    private var pointDetailLoadRoundRight = PointF(
        resources.getDimension(R.dimen.dp_505) * ratio, resources.getDimension(R.dimen.dp_274) * ratio
    )


    private var pointOtherLoad = PointF(
        resources.getDimension(R.dimen.dp_458) * ratio, resources.getDimension(R.dimen.dp_322) * ratio
    )

    private var pointEvCharge = PointF(
        resources.getDimension(R.dimen.dp_527) * ratio, resources.getDimension(R.dimen.dp_283) * ratio
    )

    private var pointBatteryLeft = PointF(
        resources.getDimension(R.dimen.dp_502) * ratio, resources.getDimension(R.dimen.dp_110) * ratio
    )


    private var pointBatteryTop = PointF(
        resources.getDimension(R.dimen.dp_498) * ratio, resources.getDimension(R.dimen.dp_80) * ratio
    )


    private var pointHybridPv = PointF(
        resources.getDimension(R.dimen.dp_446) * ratio, resources.getDimension(R.dimen.dp_57) * ratio
    )

    private var pointMicroCabinetLeft = PointF(
        resources.getDimension(R.dimen.dp_396) * ratio, resources.getDimension(R.dimen.dp_173) * ratio
    )

    private var pointMicroCabinetRight = PointF(
        resources.getDimension(R.dimen.dp_450) * ratio, resources.getDimension(R.dimen.dp_141) * ratio
    )

    private var pointMicroCabinetTop = PointF(
        resources.getDimension(R.dimen.dp_395) * ratio, resources.getDimension(R.dimen.dp_142) * ratio
    )

    private var pointMicroCabinetBottom = PointF(
        resources.getDimension(R.dimen.dp_455) * ratio, resources.getDimension(R.dimen.dp_167) * ratio
    )


    private var pointEspTop = PointF(
        resources.getDimension(R.dimen.dp_529) * ratio, resources.getDimension(R.dimen.dp_200) * ratio
    )


    /**
     * Both children are created once in init and reused on every update; all view lookups in
     * dataConvertOnCard go through energyFlowCover.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null

    init {

        // Screen size in pixels, used by both the pad and the phone scaling branches.
        val screenWidth = AppHeightUtils.getWith(context)
        val screenHeight = AppHeightUtils.getHeight(context)
        // Pads fit the canvas into the height first and then the width. Example: density 2 and a
        // 2000x1200 px screen give realHeight = 375*2 = 750 px, which is under 1200. Since
        // 2000*375/812 ≈ 923.6 > 750, realWidth becomes 750*812/375 = 1624, and the scale is
        // 1624/2/812*0.8 = 0.8.
        if (AppUtils.isPad()) {
            var realHeight = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT)
            if (realHeight > screenHeight) {
                realHeight = screenHeight.toFloat()
            }
            var realWidth: Int = screenWidth
            // Tests whether the full screen width, at the design aspect ratio, would need more
            // height than realHeight allows; if so, the width is cut to match that height.
            if (screenWidth * VIEW_HEIGHT / VIEW_WITH > realHeight) {
                realWidth = (realHeight * VIEW_WITH / VIEW_HEIGHT).toInt()
            }
            // The 0.8 factor leaves a margin on pads; no translation is applied in this branch.
            val ratio = realWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH * 0.8F
            scaleX = ratio
            scaleY = ratio
        } else {
            // On phones the scale is the smaller of width fit and height fit, so the whole canvas
            // stays visible. Example: a 2400x1080 px screen at density 3 gives 2400/3/812 ≈ 0.985
            // and 1080/3/375 = 0.96, so the scale is 0.96.
            var ratio: Float = screenWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH

            val heightRatio = screenHeight / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT
            ratio = ratio.coerceAtMost(heightRatio)

            // Shifts the view by half the gap between the screen and the dp_375/dp_812 dimensions.
            // With the 2400x1080, density-3 example, and assuming those dimensions resolve to 375
            // and 812 dp, this gives translationY = (1080-1125)/2 = -22.5 and translationX =
            // (2400-2436)/2 = -18. Scaling then happens about the default pivot, the view's
            // center.
            translationY = (screenHeight - resources.getDimension(R.dimen.dp_375)) / 2
            translationX = (screenWidth - resources.getDimension(R.dimen.dp_812)) / 2

            scaleX = ratio
            scaleY = ratio
        }


        // Added first so it is drawn beneath the cover, which means the lines appear under the
        // icons. Swapping the addView order would hide the icons behind the lines.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = View.generateViewId()
        lineFlowView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(lineFlowView)

        // Inflated without a parent, so the layout's root params are dropped. That is why
        // MATCH_PARENT params are set before addView.
        energyFlowCover = LayoutInflater.from(context)
            .inflate(PlantR.layout.view_energy_flow_other_pv_all_internal_mega, null)
        energyFlowCover?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(energyFlowCover)

    }


    /**
     * Shares the iv_grid and tv_grid_des views with the grid block in dataConvertOnCard. Here only
     * the image and label change, with the generator winning when hasGenerator is set; visibility
     * is left to dataConvertOnCard.
     */
    private fun updateEnergyFlowViewStatus(getEnergyFlowRes: GetPowerStatisticsRes) {
        val ivGrid: AppCompatImageView? = energyFlowCover?.findViewById(PlantR.id.iv_grid)
        val tvGridDes: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_grid_des)
        if (getEnergyFlowRes.hasGenerator) {
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_generator)
            tvGridDes?.setText(R.string.string_plant_generation_number)
        } else {
            ivGrid?.setImageResource(PlantR.drawable.ic_energy_grid)
            tvGridDes?.setText(R.string.string_main_house_grid)
        }
    }

    /**
     * Ignores the given bounds and lays both children over the full measured area at the origin,
     * so the anchor points and the cover share one coordinate space.
     */
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * The parent's specs are passed to both children unchanged, and this view takes the spec sizes
     * as they are. The later setMeasuredDimension replaces whatever super.onMeasure stored.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
    }


    /**
     * The public entry point. The icon swap runs before the line rebuild. Any exception is only
     * logged at debug level, so a failure partway can leave the cover and lines from different
     * updates.
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes) {
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }


    /**
     * An inner class, so it reads the outer anchor points and energyFlowCover directly; the line
     * list and putLinePoint come from BaseLandscapeLineFlow.
     */
    inner class LineFlowView constructor(
        context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attributeSet, defStyleAttr) {
        /**
         * Rebuilds from scratch on each call: the point list is emptied, the cover is refreshed,
         * and then each present device adds its segments. A device whose flag is false contributes
         * no segment, so stale lines from the last update do not survive.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, needClear: Boolean) {

            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, false)

            // The Mega PV line is added only inside the Mega branch. The Mega-to-micro-cabinet
            // line is added whenever hasMega is set, without checking hasMicroCabinet.
            if (energyFlowRes.hasMega) {

                if (energyFlowRes.hasMegaPv) {
                    putLinePoint(
                        energyFlowRes.megaPvMega, pointMegaPvPower, pointMegaTop
                    )
                }

                putLinePoint(
                    energyFlowRes.megaMicroCabinet, pointMegaBottom, pointMicroCabinetTop
                )
            }

            // The generator takes precedence over the grid. Both use the same grid-to-panel-box
            // endpoints, matching the single shared icon on the cover.
            if (energyFlowRes.hasGenerator) {
                putLinePoint(
                    energyFlowRes.generatorPanelBox, pointGrid, pointPanelboxLeftBottom
                )
            } else if (energyFlowRes.hasGrid) {
                putLinePoint(
                    energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftBottom
                )
            }

            // The micro cabinet and the battery fallback below both end at pointPanelboxRightTop.
            if (energyFlowRes.hasMicroCabinet) {
                putLinePoint(
                    energyFlowRes.microCabinetPanelBox,
                    pointMicroCabinetLeft,
                    pointPanelboxRightTop
                )
            }

            // This line ends at the micro cabinet's bottom point without checking hasMicroCabinet.
            if (energyFlowRes.hasEpsLoad) {
                putLinePoint(
                    energyFlowRes.epsLoadMicroCabinet, pointEspTop, pointMicroCabinetBottom
                )
            }

            // The battery joins the micro cabinet when there is one; otherwise it connects
            // straight to the panel box. It also picks batteryMicroCabinet or batteryPanelBox as
            // the flow value to match.
            if (energyFlowRes.hasBattery) {
                if (energyFlowRes.hasMicroCabinet) {
                    putLinePoint(
                        energyFlowRes.batteryMicroCabinet, pointBatteryLeft, pointMicroCabinetRight
                    )
                } else {
                    putLinePoint(
                        energyFlowRes.batteryPanelBox, pointBatteryLeft, pointPanelboxRightTop
                    )
                }

                // Nested under hasBattery, so hybrid PV never gets a line without a battery. This
                // matches the cover, which hides hybrid PV in that case.
                if (energyFlowRes.hasHybridPv) {
                    putLinePoint(
                        energyFlowRes.hybridPvBattery, pointHybridPv, pointBatteryTop
                    )
                }
            }


            // The load fork is built only when a common load exists; other loads and EV chargers
            // without one get no lines.
            if (energyFlowRes.hasCommonLoad) {
                putLinePoint(
                    energyFlowRes.commonLoadPanelBox,
                    pointCommonLoadTop,
                    pointPanelboxRightBottom
                )

                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                    // The trunk from the hub to the common load is added once if either branch
                    // exists, with bothLoadCommonLoad as its value. Each branch then runs from its
                    // device to the same hub, with its side point as the extra argument.
                    putLinePoint(
                        energyFlowRes.bothLoadCommonLoad, pointDetailLoadRound, pointCommonLoadBottom, -1
                    )

                    if (energyFlowRes.hasOtherLoad) putLinePoint(
                        energyFlowRes.otherLoadCommonLoad,
                        pointOtherLoad,
                        pointDetailLoadRound,
                        -1,
                        pointDetailLoadRoundLeft
                    )

                    if (energyFlowRes.hasEvCharger) putLinePoint(
                        energyFlowRes.evChargerCommonLoad,
                        pointEvCharge,
                        pointDetailLoadRound,
                        -1,
                        pointDetailLoadRoundRight
                    )
                }
            }

            // Added last, from the other-PV icon down to the panel box's left top.
            if (energyFlowRes.hasOtherPv) {
                putLinePoint(
                    energyFlowRes.otherPvPanelBox, pointOtherPvBottom, pointPanelboxLeftTop
                )
            }


        }


        /**
         * Re-finds every cover view by id on each call, so the views are not cached between
         * updates. Each device block below follows one rule: when its flag is set, the icon and
         * value container are shown with a converted power value and unit; otherwise both are set
         * to GONE.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, flag: Boolean) {

            val ivOtherPv: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_other_pv)
            val clOtherPv: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_other_pv)
            val tvOtherPvValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_other_pv_value)
            val tvOtherPvUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_other_pv_unit)


            val ivMegaPv: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_mega_pv)
            val clMegaPv: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_mega_pv)
            val tvMegaPvValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_mega_pv_value)
            val tvMegaPvUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_mega_pv_unit)

            val ivMega: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_mega)

            val ivGrid: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_grid)
            val clGrid: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_grid)
            val tvGridValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_grid_value)
            val tvGridUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_grid_unit)

            val ivPanelBox: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_panelbox)


            val ivBattery: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_bettery)
            val clBattery: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_battery)
            val tvBatteryValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_battery_value)
            val tvBatteryUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_battery_unit)


            val tvSocValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_soc_value)


            val ivHybridPv: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_hybid_pv)
            val clHybridPv: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_hybid_pv)
            val tvHybridPvValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_hybid_pv_value)
            val tvHybridPvUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_hybid_pv_unit)

            val ivLoad: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_load)
            val clCommonLoad: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_common_load)
            val tvCommonLoadValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_common_load_value)
            val tvCommonLoadUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_common_load_unit)


            val ivDetailLoad: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_detail_load)
            val ivRoundLoad: ImageView? = energyFlowCover?.findViewById(PlantR.id.round_load)


            val clEvCharge: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_ev_charge)
            val tvEvChargerValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_ev_charger_value)
            val tvEvChargerUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_ev_charger_unit)


            val clOtherLoad: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_other_load)
            val tvOtherLoadValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_other_load_value)
            val tvOtherLoadUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_other_load_unit)


            val ivMicroCabinet: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_micro_cabinet)


            val ivEspLoad: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_esp_load)
            val clEspLoad: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_esp_load)
            val tvEspLoadValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_esp_load_value)
            val tvEspLoadUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_esp_load_unit)


            /**
             * Mega Pv
             */

            if (getEnergyFlowRes.hasMegaPv) {
                // Power value and unit both come from the same raw reading through
                // DataConvertManager, so they always describe the same number.
                ivMegaPv?.visibility = View.VISIBLE
                clMegaPv?.visibility = View.VISIBLE
                val megaPvPower = getEnergyFlowRes.megaPvPower
                tvMegaPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    megaPvPower
                )
                tvMegaPvUnit?.text = DataConvertManager.getConvertKwUnit(megaPvPower)
            } else {
                ivMegaPv?.visibility = View.GONE
                clMegaPv?.visibility = View.GONE
            }

            /**
             * Mega
             */
            if (getEnergyFlowRes.hasMega) {
                // Mega shows only an icon, with no value container.
                ivMega?.visibility = View.VISIBLE
            } else {
                ivMega?.visibility = View.GONE
            }

            /**
             * 判断是否有电网或者发电机
             */
            if (getEnergyFlowRes.hasGenerator) {
                // The generator shows its own power in the grid slot.
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                val generatorPower = getEnergyFlowRes.generatorPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    generatorPower
                )
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(generatorPower)

            } else if (getEnergyFlowRes.hasGrid) {
                // With a grid, the slot shows feedInPower rather than a separate grid power field.
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                val feedInPower = getEnergyFlowRes.feedInPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    feedInPower
                )
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(feedInPower)
            } else {
                ivGrid?.visibility = View.GONE
                clGrid?.visibility = View.GONE
            }


            /**
             * 是否有电池
             *
             */
            if (getEnergyFlowRes.hasBattery) {
                ivBattery?.visibility = View.VISIBLE
                clBattery?.visibility = View.VISIBLE
                val batteryPower = getEnergyFlowRes.batteryPower
                tvBatteryValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    batteryPower
                )
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(batteryPower)
                // The state of charge is formatted to one decimal place with a percent sign
                // appended.
                tvSocValue?.text = DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + "%"

                // The battery image is chosen from cabinetType, so it can change between updates
                // even when hasBattery stays true.
                ivBattery?.setImageResource(EnergyImageUtils.getInsideBatteryResourceId(getEnergyFlowRes.cabinetType))

                if (getEnergyFlowRes.hasHybridPv) {
                    ivHybridPv?.visibility = View.VISIBLE
                    clHybridPv?.visibility = View.VISIBLE
                    val hybridPvPower = getEnergyFlowRes.hybridPvPower
                    tvHybridPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                        hybridPvPower
                    )
                    tvHybridPvUnit?.text = DataConvertManager.getConvertKwUnit(hybridPvPower)
                } else {
                    ivHybridPv?.visibility = View.GONE
                    clHybridPv?.visibility = View.GONE
                }
            } else {
                // Hybrid PV is hidden here even if hasHybridPv is set, since it belongs to the
                // battery group.
                ivBattery?.visibility = View.GONE
                clBattery?.visibility = View.GONE
                ivHybridPv?.visibility = View.GONE
                clHybridPv?.visibility = View.GONE
            }


            /**
             * 是否含有负载
             */
            if (getEnergyFlowRes.hasCommonLoad) {
                ivLoad?.visibility = View.VISIBLE
                clCommonLoad?.visibility = View.VISIBLE
                val commonLoadPower = getEnergyFlowRes.commonLoadPower
                tvCommonLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    commonLoadPower
                )
                tvCommonLoadUnit?.text = DataConvertManager.getConvertKwUnit(commonLoadPower)

                // The detail-load image is set from hasDcCharger even when the next check hides
                // it.
                if (getEnergyFlowRes.hasDcCharger) {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load)
                }

                // With neither other load nor EV charger, the whole fork is hidden: hub, detail
                // icon and both value containers.
                if (!getEnergyFlowRes.hasOtherLoad && !getEnergyFlowRes.hasEvCharger) {
                    ivRoundLoad?.visibility = View.GONE
                    clOtherLoad?.visibility = View.GONE
                    clEvCharge?.visibility = View.GONE
                    ivDetailLoad?.visibility = View.GONE
                } else {
                    // The hub and detail icon show if at least one branch exists; each branch's
                    // container then follows its own flag.
                    ivRoundLoad?.visibility = View.VISIBLE
                    ivDetailLoad?.visibility = View.VISIBLE
                    if (getEnergyFlowRes.hasOtherLoad) {
                        clOtherLoad?.visibility = View.VISIBLE
                        val otherLoadPower = getEnergyFlowRes.otherLoadPower
                        tvOtherLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                            otherLoadPower
                        )
                        tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(otherLoadPower)
                    } else {
                        clOtherLoad?.visibility = View.GONE
                    }


                    if (getEnergyFlowRes.hasEvCharger) {
                        clEvCharge?.visibility = View.VISIBLE
                        val evChargerPower = getEnergyFlowRes.evChargerPower
                        tvEvChargerValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                            evChargerPower
                        )
                        tvEvChargerUnit?.text = DataConvertManager.getConvertKwUnit(evChargerPower)
                    } else {
                        clEvCharge?.visibility = View.GONE
                    }


                }
            } else {

                // Without a common load, every load view is hidden, including other-load and
                // EV-charger views whose own flags may be set.
                ivLoad?.visibility = View.GONE
                clCommonLoad?.visibility = View.GONE
                clOtherLoad?.visibility = View.GONE
                clEvCharge?.visibility = View.GONE
                ivDetailLoad?.visibility = View.GONE
                ivRoundLoad?.visibility = View.GONE
            }
            /**
             * 是否有esp负载
             */
            if (getEnergyFlowRes.hasEpsLoad) {
                // Visibility here ignores hasMicroCabinet, even though the EPS line is drawn to
                // the micro cabinet's bottom point.
                ivEspLoad?.visibility = View.VISIBLE
                clEspLoad?.visibility = View.VISIBLE
                val epsLoadPower = getEnergyFlowRes.epsLoadPower
                tvEspLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    epsLoadPower
                )
                tvEspLoadUnit?.text = DataConvertManager.getConvertKwUnit(epsLoadPower)
            } else {
                ivEspLoad?.visibility = View.GONE
                clEspLoad?.visibility = View.GONE
            }

            /**
             * 是否有微逆柜
             */
            if (getEnergyFlowRes.hasMicroCabinet) {
                // The micro cabinet has only an icon and no value container.
                ivMicroCabinet?.visibility = View.VISIBLE
            } else {
                ivMicroCabinet?.visibility = View.GONE
            }


            /**
             * 是否有中央逆变器
             */
            if (getEnergyFlowRes.hasOtherPv) {
                // Other PV is shown with its own power value, and its line to the panel box is
                // added last in updateData.
                ivOtherPv?.visibility = View.VISIBLE
                clOtherPv?.visibility = View.VISIBLE
                val otherPvPower = getEnergyFlowRes.otherPvPower
                tvOtherPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(
                    otherPvPower
                )
                tvOtherPvUnit?.text = DataConvertManager.getConvertKwUnit(otherPvPower)
            } else {
                ivOtherPv?.visibility = View.GONE
                clOtherPv?.visibility = View.GONE
            }
        }

    }
}
