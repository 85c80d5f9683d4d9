/*
 * A fixed-size energy-flow diagram made of two stacked full-size children: a LineFlowView that
 * receives line segments between fixed anchor points, and an inflated cover layout that holds the
 * device icons and power labels. The init block scales, and on phones also offsets, the whole view
 * so that an 812 by 375 design canvas fits the screen. The public updateData first picks the
 * generator or grid icon and label, then hands the response to the inner view. The inner view
 * clears its segment list, shows or hides the cover widgets with formatted values, and registers
 * one segment per visible connection.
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
 * Both children are added in init and keep their order, so the cover is drawn above the line
 * layer.
 */
class EnergyFlowNormalAllExternalMaga @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Design canvas width in dp; init divides density-independent screen sizes by this and by
     * VIEW_HEIGHT to get the scale factor.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f
    /**
     * Every anchor below is multiplied by this, and at 1f each anchor equals its dimen value in
     * pixels. The anchors are in unscaled canvas coordinates, and scaleX and scaleY from init move
     * them together with the icons.
     */
    private val ratio = 1f

    //other_PV
    private val pointExternalMegaPv =
        PointF(resources.getDimension(R.dimen.dp_142) * ratio, resources.getDimension(R.dimen.dp_133) * ratio)
    /**
     * The top anchor ends the other-PV segment, and the bottom anchor below starts the segment to
     * the panel box's left-top anchor.
     */
    private val pointExternalMegaTop =
        PointF(resources.getDimension(R.dimen.dp_194) * ratio, resources.getDimension(R.dimen.dp_156) * ratio)
    private val pointExternalMegaBottom =
        PointF(resources.getDimension(R.dimen.dp_252) * ratio, resources.getDimension(R.dimen.dp_182) * ratio)

    //grid
    private val pointGrid =
        PointF(resources.getDimension(R.dimen.dp_256) * ratio, resources.getDimension(R.dimen.dp_264) * ratio)

    //Panelbox
    private val pointPanelboxLeftTop =
        PointF(resources.getDimension(R.dimen.dp_325) * ratio, resources.getDimension(R.dimen.dp_215) * ratio)
    /**
     * Ends the grid or generator segment; updateData uses it for both cases, so both sources share
     * one path.
     */
    private val pointPanelboxLeftBottom =
        PointF(resources.getDimension(R.dimen.dp_326) * ratio, resources.getDimension(R.dimen.dp_222) * ratio)
    /**
     * Ends the micro-cabinet segment, which updateData registers on every call with no visibility
     * check.
     */
    private val pointPanelboxRightTop =
        PointF(resources.getDimension(R.dimen.dp_344) * ratio, resources.getDimension(R.dimen.dp_213) * ratio)
    /**
     * Ends the common-load segment, which starts at pointCommonLoadTop.
     */
    private val pointPanelboxRightBottom =
        PointF(resources.getDimension(R.dimen.dp_338) * ratio, resources.getDimension(R.dimen.dp_218) * ratio)

    // common load

    private val pointCommonLoadTop =
        PointF(resources.getDimension(R.dimen.dp_391) * ratio, resources.getDimension(R.dimen.dp_243) * ratio)

    /**
     * End of the segment that runs from the detail-load round anchor back to the common load.
     */
    private val pointCommonLoadBottom =
        PointF(resources.getDimension(R.dimen.dp_451) * ratio, resources.getDimension(R.dimen.dp_268) * ratio)

    // ic_detail_load round

    private val pointDetailLoadRound =
        PointF(resources.getDimension(R.dimen.dp_494) * ratio, resources.getDimension(R.dimen.dp_288) * ratio)

    /**
     * Passed as centerPoint1 for the other-load branch; the right-hand point below plays the same
     * part for the EV-charger branch.
     */
    private val pointDetailLoadRoundLeft =
        PointF(resources.getDimension(R.dimen.dp_458) * ratio, resources.getDimension(R.dimen.dp_310) * ratio)

    private val pointDetailLoadRoundRight =
        PointF(resources.getDimension(R.dimen.dp_524) * ratio, resources.getDimension(R.dimen.dp_271) * ratio)

    // other other_load

    private val pointOtherLoad =
        PointF(resources.getDimension(R.dimen.dp_477) * ratio, resources.getDimension(R.dimen.dp_319) * ratio)

    // ev ev_charge

    private val pointEvCharge =
        PointF(resources.getDimension(R.dimen.dp_546) * ratio, resources.getDimension(R.dimen.dp_280) * ratio)


    // BETTER-LEFT

    private val pointBatteryLeft =
        PointF(resources.getDimension(R.dimen.dp_522) * ratio, resources.getDimension(R.dimen.dp_108) * ratio)


    // battery-TOP

    private val pointBatteryTop =
        PointF(resources.getDimension(R.dimen.dp_516) * ratio, resources.getDimension(R.dimen.dp_77) * ratio)

    /**
     * Start of the hybrid-PV segment, which ends at pointBatteryTop and is registered only when a
     * battery is present.
     */
    private val pointHybridPv =
        PointF(resources.getDimension(R.dimen.dp_465) * ratio, resources.getDimension(R.dimen.dp_55) * ratio)

    /**
     * Ends the battery segment; the battery side starts at pointBatteryLeft.
     */
    private val pointMicroCabinetLeft =
        PointF(resources.getDimension(R.dimen.dp_415) * ratio, resources.getDimension(R.dimen.dp_170) * ratio)

    private val pointMicroCabinetRight =
        PointF(resources.getDimension(R.dimen.dp_470) * ratio, resources.getDimension(R.dimen.dp_138) * ratio)

    /**
     * End of the EPS-load segment, which starts at pointEspTop.
     */
    private val pointMicroCabinetBottom =
        PointF(resources.getDimension(R.dimen.dp_470) * ratio, resources.getDimension(R.dimen.dp_167) * ratio)

    /**
     * Start of the EPS-load segment into the micro cabinet.
     */
    private val pointEspTop =
        PointF(resources.getDimension(R.dimen.dp_545) * ratio, resources.getDimension(R.dimen.dp_201) * ratio)

    // 线段和动画

    private var lineFlowView: LineFlowView? = null

    /**
     * Inflated with a null root in init, so its layout params are set by hand before addView.
     */
    private var energyFlowCover: View? = null

    init {

        // On tablets the fitted scale is shrunk to 80% of its value.
        val ratioReal = 0.8f
        // Both screen sizes are in pixels; the branches below turn them into dp by dividing by the
        // density.
        val screenWith = AppHeightUtils.getWith(context)
        val screenHeight = AppHeightUtils.getHeight(context)
        if (AppUtils.isPad()) {
            // Caps the canvas height at 375dp converted to pixels, or at the screen height if that
            // is smaller. Example with density 2 and 1200 px height: min(750, 1200) = 750.
            val maxScaledYLayoutSize = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT).coerceAtMost(screenHeight.toFloat())
            // Candidate canvas width in pixels; it starts as the full screen width.
            var scale = screenWith
            // keep the scaled height inside the available height
            if (screenWith * VIEW_HEIGHT / VIEW_WITH > maxScaledYLayoutSize) {
                // If the canvas at full width would be taller than the cap, the width is
                // recomputed from the capped height. Example: a 2000 px width gives 2000·375/812 ≈
                // 923.6 > 750, so scale = 750·812/375 = 1624.
                scale = (maxScaledYLayoutSize * VIEW_WITH / VIEW_HEIGHT).toInt()
            }
            // Turns the pixel width into a factor of the 812dp design width. Continuing the
            // example: 1624 / 2 / 812 = 1.0, times 0.8 gives 0.8 for both axes, so the aspect
            // ratio is kept.
            scaleX = (scale / ScreenUtils.getScreenDensity(context) / VIEW_WITH) * ratioReal
            scaleY = (scale / ScreenUtils.getScreenDensity(context) / VIEW_WITH) * ratioReal
        } else {
            // On phones the width factor is the screen width in dp over 812.
            val scaleByWidth = screenWith / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            // The height factor caps it, so the canvas fits both ways. Example at density 2.75 on
            // 2400x1080 px: 872.7/812 ≈ 1.075 and 392.7/375 ≈ 1.047, so 1.047 is used.
            val scale = scaleByWidth
                .coerceAtMost(screenHeight.toFloat() / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT)
            // Shifts the view by half the gap between the screen size and the dp_375 / dp_812
            // dimens, and both scales use the same factor.
            translationY = (screenHeight - resources.getDimension(R.dimen.dp_375)) / 2f
            translationX = (screenWith - resources.getDimension(R.dimen.dp_812)) / 2f
            scaleX = scale
            scaleY = scale
        }
        // The line layer is created and added first so it sits underneath the cover.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = generateViewId()
        lineFlowView?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(lineFlowView)
        // The cover is inflated here, before any updateData call; dataConvertOnCard and
        // updateEnergyFlowViewStatus look up views inside it.
        energyFlowCover = LayoutInflater.from(context).inflate(
            PlantR.layout.view_energy_flow_normal_all_external_maga,
            null
        )
        energyFlowCover?.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        addView(energyFlowCover)
    }


    /**
     * An inner class, so it can read the outer view's cover and anchor points while handling the
     * same response.
     */
    inner class LineFlowView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {
        /**
         * Looks up every cover widget on each call through safe calls, so a missing cover or id
         * turns the matching updates into no-ops. For each device group it sets the icon and label
         * visibility together and fills value and unit from the same power field, so the two texts
         * always come from one number. The flags it tests match the ones updateData uses to
         * register segments.
         */
        override fun dataConvertOnCard(
            getEnergyFlowRes: GetPowerStatisticsRes,
            isEnergyLink: Boolean
        ) {
            val ivOtherPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_other_pv)
            val clOtherPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_pv)
            val tvOtherPvValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_value)
            val tvOtherPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_pv_unit)

            val ivExternalMega =
                energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_external_mega)

            val ivGrid = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_grid)
            val clGrid = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_grid)
            val tvGridValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_value)
            val tvGridUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_unit)

            val ivPanelBox = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_panelbox)

            val ivBA = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_bettery)
            val clBat = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_battery)
            val tvBatValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_value)
            val tvBatUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_battery_unit)
            val tvSOC = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_soc_value)

            val ivHybridPv = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_hybid_pv)
            val clHybridPv = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_hybid_pv)
            val tvHybridPv = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_hybid_pv_value)
            val tvHybridPvUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_hybid_pv_unit)

            val ivCommonLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_load)
            val clCommonLoad = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_common_load)
            val tvCommonLoadValue =
                energyFlowCover?.findViewById<TextView>(PlantR.id.tv_common_load_value)
            val tvCommonLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_common_load_unit)

            val ivDetailLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_detail_load)
            val ivDetailLoadRound = energyFlowCover?.findViewById<ImageView>(PlantR.id.round_load)

            val clEVCharge = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_ev_charge)
            val tvEVChargeValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_value)
            val tvEVChargeUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_ev_charger_unit)

            val clOtherLoad = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_other_load)
            val tvOtherLoadValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_value)
            val tvOtherLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_other_load_unit)


            val ivMicroCabinet = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_micro_cabinet)

            val ivEspLoad = energyFlowCover?.findViewById<ImageView>(PlantR.id.iv_esp_load)
            val clEspLoad = energyFlowCover?.findViewById<ConstraintLayout>(PlantR.id.cl_esp_load)
            val tvEspLoadValue = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_esp_load_value)
            val tvEspLoadUnit = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_esp_load_unit)

            // 第三方PV
            if (getEnergyFlowRes.hasExternalMegaPv) {
                // The other-PV icon and its label box change visibility together, and text is
                // written only when they are shown.
                ivOtherPv?.visibility = View.VISIBLE
                clOtherPv?.visibility = View.VISIBLE
                getEnergyFlowRes.externalMegaPower.also {
                    tvOtherPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                    tvOtherPvUnit?.text = DataConvertManager.getConvertKwUnit(it)
                }
            } else {
                ivOtherPv?.visibility = View.GONE
                clOtherPv?.visibility = View.GONE
            }

            // Other_MEGA
            if (getEnergyFlowRes.hasExternalMega) {
                // The external-mega icon has no label; only its visibility follows the flag.
                ivExternalMega?.visibility = View.VISIBLE
            } else {
                ivExternalMega?.visibility = View.GONE
            }


            // Generator wins over grid: when both flags are set, the shared grid widgets show
            // generatorPower, and feedInPower is shown only when there is no generator.
            // updateEnergyFlowViewStatus and updateData use the same priority.
            if (getEnergyFlowRes.hasGenerator) {
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                getEnergyFlowRes.generatorPower.also {
                    tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                    tvGridUnit?.text = DataConvertManager.getConvertKwUnit(it)
                }
            } else if (getEnergyFlowRes.hasGrid) {
                ivGrid?.visibility = View.VISIBLE
                clGrid?.visibility = View.VISIBLE
                getEnergyFlowRes.feedInPower.also {
                    tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                    tvGridUnit?.text = DataConvertManager.getConvertKwUnit(it)
                }

            } else {
                ivGrid?.visibility = View.GONE
                clGrid?.visibility = View.GONE
            }

            // Hybrid PV is nested under the battery, so without a battery the hybrid widgets are
            // hidden whatever hasHybridPv says.
            if (getEnergyFlowRes.hasBattery) {
                ivBA?.visibility = View.VISIBLE
                clBat?.visibility = View.VISIBLE

                getEnergyFlowRes.batteryPower.also {
                    tvBatValue?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                    tvBatUnit?.text = DataConvertManager.getConvertKwUnit(it)
                }
                val soc = getEnergyFlowRes.batterySoc
                // SOC is formatted to one decimal place with a literal percent sign appended.
                tvSOC?.text = DataConvertManager.textWithOneDecimalPlaces(soc) + "%"
                // The battery picture is chosen from the cabinet type on every update, replacing
                // any earlier image.
                ivBA?.setImageResource(
                    EnergyImageUtils.getInsideBatteryResourceId(
                        getEnergyFlowRes.cabinetType
                    )
                )
                if (getEnergyFlowRes.hasHybridPv) {
                    ivHybridPv?.visibility = View.VISIBLE
                    clHybridPv?.visibility = View.VISIBLE
                    getEnergyFlowRes.hybridPvPower.also {
                        tvHybridPv?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                        tvHybridPvUnit?.text = DataConvertManager.getConvertKwUnit(it)
                    }
                } else {
                    ivHybridPv?.visibility = View.GONE
                    clHybridPv?.visibility = View.GONE
                }
            } else {
                ivBA?.visibility = View.GONE
                clBat?.visibility = View.GONE
                ivHybridPv?.visibility = View.GONE
                clHybridPv?.visibility = View.GONE
            }

            // Other-load, EV-charger and the detail-load round depend on common load, and the else
            // branch hides all of them.
            if (getEnergyFlowRes.hasCommonLoad) {
                ivCommonLoad?.visibility = View.VISIBLE
                clCommonLoad?.visibility = View.VISIBLE
                getEnergyFlowRes.commonLoadPower.also {
                    tvCommonLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                    tvCommonLoadUnit?.text = DataConvertManager.getConvertKwUnit(it)
                }
                // The detail-load icon is swapped by the DC-charger flag even when the icon itself
                // is hidden further down.
                if (getEnergyFlowRes.hasDcCharger) {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(PlantR.drawable.ic_energy_detail_load)
                }
                // The round and detail icon show if either child load exists, and each child box
                // is then toggled on its own flag.
                if (getEnergyFlowRes.hasOtherLoad || getEnergyFlowRes.hasEvCharger) {
                    ivDetailLoadRound?.visibility = View.VISIBLE
                    ivDetailLoad?.visibility = View.VISIBLE
                    if (getEnergyFlowRes.hasOtherLoad) {
                        clOtherLoad?.visibility = View.VISIBLE
                        getEnergyFlowRes.otherLoadPower.also {
                            tvOtherLoadValue?.text =
                                DataConvertManager.getConvertPowerDataWithDefault(it)
                            tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(it)
                        }
                    } else {
                        clOtherLoad?.visibility = View.GONE
                    }
                    if (getEnergyFlowRes.hasEvCharger) {
                        clEVCharge?.visibility = View.VISIBLE
                        getEnergyFlowRes.evChargerPower.also {
                            tvEVChargeValue?.text =
                                DataConvertManager.getConvertPowerDataWithDefault(it)
                            tvEVChargeUnit?.text = DataConvertManager.getConvertKwUnit(it)
                        }
                    } else {
                        clEVCharge?.visibility = View.GONE
                    }
                } else {
                    ivDetailLoadRound?.visibility = View.GONE
                    clOtherLoad?.visibility = View.GONE
                    clEVCharge?.visibility = View.GONE
                    ivDetailLoad?.visibility = View.GONE
                }
            } else {
                ivCommonLoad?.visibility = View.GONE
                clCommonLoad?.visibility = View.GONE
                clOtherLoad?.visibility = View.GONE
                clEVCharge?.visibility = View.GONE
                ivDetailLoad?.visibility = View.GONE
                ivDetailLoadRound?.visibility = View.GONE
            }

            // EPS load does not depend on common load or battery and is toggled only by its own
            // flag.
            if (getEnergyFlowRes.hasEpsLoad) {
                ivEspLoad?.visibility = View.VISIBLE
                clEspLoad?.visibility = View.VISIBLE
                getEnergyFlowRes.epsLoadPower.also {
                    tvEspLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(it)
                    tvEspLoadUnit?.text = DataConvertManager.getConvertKwUnit(it)
                }
            } else {
                ivEspLoad?.visibility = View.GONE
                clEspLoad?.visibility = View.GONE
            }
        }

        /**
         * Clearing mLinePointList first is required; without it segments from earlier responses
         * would pile up. After the cover is refreshed, segments are registered under the same
         * flags the cover uses. The micro-cabinet to panel-box segment is the one added on every
         * call.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, skipConvert: Boolean) {
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, false)


            if (energyFlowRes.hasExternalMegaPv) {
                // Other_pv ->Other_mega
                putLinePoint(
                    energyFlowRes.externalMegaPvExternalMega,
                    pointExternalMegaPv,
                    pointExternalMegaTop
                )
                // Other_mega->panelbox
                putLinePoint(
                    energyFlowRes.externalMegaPanelBox,
                    pointExternalMegaBottom,
                    pointPanelboxLeftTop
                )
            }

            // grid/Generator ->Panelbox

            if (energyFlowRes.hasGenerator) {
                // Generator and grid segments share both anchors, so only the power field passed
                // in differs.
                putLinePoint(
                    energyFlowRes.generatorPanelBox,
                    pointGrid,
                    pointPanelboxLeftBottom
                )
            } else if (energyFlowRes.hasGrid) {
                putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftBottom)
            }

            // microCabinet->panelbox

            putLinePoint(
                energyFlowRes.microCabinetPanelBox,
                pointMicroCabinetLeft,
                pointPanelboxRightTop
            )

            // epsLoad->microCabinet
            if (energyFlowRes.hasEpsLoad) {
                // Registered only with EPS load present, going from the EPS anchor to the micro
                // cabinet's bottom.
                putLinePoint(energyFlowRes.epsLoadMicroCabinet, pointEspTop, pointMicroCabinetBottom)
            }

            if (energyFlowRes.hasBattery) {

                // The battery segment and the nested hybrid-PV segment below follow the same
                // nesting as the battery widgets in dataConvertOnCard.
                putLinePoint(
                    energyFlowRes.batteryMicroCabinet,
                    pointBatteryLeft,
                    pointMicroCabinetRight
                )
                if (energyFlowRes.hasHybridPv) {
                    // hybrid_pv->battery
                    putLinePoint(energyFlowRes.hybridPvBattery, pointHybridPv, pointBatteryTop)
                }
            }

            // commonLoad->panelbox
            if (energyFlowRes.hasCommonLoad) {
                // The common-load segment runs from the load's top anchor to the panel box's
                // right-bottom anchor.
                putLinePoint(
                    energyFlowRes.commonLoadPanelBox,
                    pointCommonLoadTop,
                    pointPanelboxRightBottom
                )

                //commonLoad->detailLoad round
                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                    // Links the round to the common load. This segment and the two branch segments
                    // below pass imgType = -1, and each branch adds a centerPoint1 anchor on its
                    // own side of the round.
                    putLinePoint(
                        energyFlowRes.bothLoadCommonLoad,
                        pointDetailLoadRound,
                        pointCommonLoadBottom,
                        imgType = -1
                    )
                    //round -> Other Other_load
                    if (energyFlowRes.hasOtherLoad) putLinePoint(
                        energyFlowRes.otherLoadCommonLoad,
                        pointOtherLoad,
                        pointDetailLoadRound,
                        imgType = -1,
                        centerPoint1 = pointDetailLoadRoundLeft
                    )

                    // Registered only when the EV charger exists, with the right-hand round anchor
                    // as its centerPoint1.
                    if (energyFlowRes.hasEvCharger) putLinePoint(
                        energyFlowRes.evChargerCommonLoad,
                        pointEvCharge,
                        pointDetailLoadRound,
                        imgType = -1,
                        centerPoint1 = pointDetailLoadRoundRight
                    )
                }
            }
        }


    }


    /**
     * Sets the shared grid slot's picture and caption: generator image and text if hasGenerator is
     * set, otherwise grid image and text, even when neither source is present.
     */
    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes)
    {
        val ivGrid = energyFlowCover?.findViewById<AppCompatImageView>(PlantR.id.iv_grid)
        val tvGridDes = energyFlowCover?.findViewById<TextView>(PlantR.id.tv_grid_des)
        when {
            res.hasGenerator -> {
                ivGrid?.setImageResource(PlantR.drawable.ic_energy_generator)
                tvGridDes?.setText(R.string.string_plant_generation_number)
            }
            else -> {
                ivGrid?.setImageResource(PlantR.drawable.ic_energy_grid)
                tvGridDes?.setText(R.string.string_main_house_grid)
            }
        }
    }

    /**
     * Both children are placed at the origin with this view's full measured size, so the anchors
     * line up with the cover.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * Children get this view's own measure specs, and this view takes the spec sizes whatever the
     * mode, so wrap_content resolves to the full size offered.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(widthSize, heightSize)

    }


    /**
     * The icon and caption swap runs before the inner update. Any exception is caught and logged
     * at debug level, so a failure partway leaves the widgets and segments as far as they got.
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes) {
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }

}
