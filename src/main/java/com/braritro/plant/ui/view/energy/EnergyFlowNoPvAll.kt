/*
 * Draws a landscape energy-flow diagram for a system with no separate PV string. It stacks a
 * line-drawing layer under an inflated card layout, both filling the same bounds. The init block
 * scales the whole view so an 812 by 375 dp design fits the screen. updateData re-centres the view
 * on phones, swaps the grid slot between generator and grid, and then has the inner LineFlowView
 * fill the cards and rebuild its line list. That inner view reads its cards from energyFlowCover
 * and its anchor points from the outer class, and any exception raised during an update is only
 * logged.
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
import kotlin.ranges.coerceAtMost

class EnergyFlowNoPvAll @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Design size in dp of the whole diagram; init divides the screen size in dp by these to get
     * the uniform scale.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f

    /**
     * Added before the cover, so it is drawn beneath the cards and its lines pass behind the
     * icons.
     */
    private var lineFlowView: LineFlowView? = null
    private var energyFlowCover: View? = null

    /**
     * Every anchor point below is multiplied by this, so changing it moves all line endpoints
     * together. The points come from getDimension, which gives pixels at the device density. They
     * are fixed at construction and lie in the unscaled design space, because scaleX and scaleY
     * later act on the whole view.
     */
    private val ratio = 1f
    //电网
    private var pointGrid = PointF(context.resources.getDimension(R.dimen.dp_232) * ratio, context.resources.getDimension(R.dimen.dp_143) * ratio)
    //逆变器
    private var pointPanelboxLeftTop = PointF(context.resources.getDimension(R.dimen.dp_307) * ratio, context.resources.getDimension(R.dimen.dp_176) * ratio)
    //逆变器-右上(电池)
    private var pointPanelboxRightTop = PointF(context.resources.getDimension(R.dimen.dp_326) * ratio, context.resources.getDimension(R.dimen.dp_174) * ratio)
    //逆变器-右下(普通负载)
    private var pointPanelboxRightBottom = PointF(context.resources.getDimension(R.dimen.dp_320) * ratio, context.resources.getDimension(R.dimen.dp_180) * ratio)
    //电池
    private var pointBatteryLeft = PointF(context.resources.getDimension(R.dimen.dp_416) * ratio, context.resources.getDimension(R.dimen.dp_121) * ratio)
    //普通负载-上侧
    private var pointCommonLoadTop = PointF(context.resources.getDimension(R.dimen.dp_374) * ratio, context.resources.getDimension(R.dimen.dp_204) * ratio)
    //普通负载-下侧
    private var pointCommonLoadBottom = PointF(context.resources.getDimension(R.dimen.dp_433) * ratio, context.resources.getDimension(R.dimen.dp_230) * ratio)
    //详细负载-圆点
    private var pointDetailLoadRound = PointF(context.resources.getDimension(R.dimen.dp_476) * ratio, context.resources.getDimension(R.dimen.dp_249) * ratio)
    //详细负载-圆点-左侧
    private var pointDetailLoadRoundLeft = PointF(context.resources.getDimension(R.dimen.dp_440) * ratio, context.resources.getDimension(R.dimen.dp_271) * ratio)
    //详细负载-圆点-右侧
    private var pointDetailLoadRoundRight = PointF(context.resources.getDimension(R.dimen.dp_506) * ratio, context.resources.getDimension(R.dimen.dp_232) * ratio)
    //非EV负载
    private var pointOtherLoad = PointF(context.resources.getDimension(R.dimen.dp_459) * ratio, context.resources.getDimension(R.dimen.dp_281) * ratio)
    //EV充电桩
    private var pointEvCharge = PointF(context.resources.getDimension(R.dimen.dp_528) * ratio, context.resources.getDimension(R.dimen.dp_242) * ratio)

    /**
     * Picks one scale for both axes so the diagram keeps its aspect ratio. Phones fill whichever
     * axis runs out first, while pads are capped and then shrunk further.
     */
    init {
        val with = AppHeightUtils.getWith(context)
        val height = AppHeightUtils.getHeight(context)
        // On a pad the design height is first capped by the real screen height. The target width
        // is then either the full width or the width that matches that capped height, whichever
        // gives the shorter diagram.
        if (AppUtils.isPad()) {
            val maxHeight = ScreenUtils.dpToPxFloat(context, VIEW_HEIGHT).coerceAtMost(height.toFloat())
            // For example, at density 2 with a 2000 by 1200 px screen, maxHeight is min(750, 1200)
            // = 750. Since 2000 * 375 / 812 is about 923.6, which is above 750, the target width
            // becomes 750 * 812 / 375 = 1624 px.
            val targetWith = if (with.times(VIEW_HEIGHT).div(VIEW_WITH) > maxHeight) {
                // toInt truncates, so the target width may be up to one pixel short of the exact
                // value.
                maxHeight.times(VIEW_WITH).div(VIEW_HEIGHT).toInt()
            } else {
                with
            }
            // Continuing the example, 1624 / 2 / 812 * 0.8 = 0.8, so a pad never shows the diagram
            // larger than 80 percent of the size that fits.
            val scale =
                targetWith / ScreenUtils.getScreenDensity(context) / VIEW_WITH * 0.8f
            scaleX = scale
            scaleY = scale
        } else {
            // Takes the smaller of the width and height ratios. For example, at density 3 a 2400
            // by 1080 px screen gives 800 / 812 ≈ 0.985 and 360 / 375 = 0.96, so the scale is 0.96
            // and the height limits it.
            val scale = (with / ScreenUtils.getScreenDensity(context) / VIEW_WITH).coerceAtMost(height / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT)
            scaleX = scale
            scaleY = scale
        }
        lineFlowView = LineFlowView(context)
        // A generated id keeps this programmatic child distinct from the ids inside the inflated
        // layout.
        lineFlowView?.id = generateViewId()
        lineFlowView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        addView(lineFlowView)
        val coverView = PlantR.layout.view_energy_flow_no_pv_all
        // With a null root, any layout_ attributes on the XML root are dropped, which is why the
        // params are set by hand on the next statement.
        energyFlowCover = LayoutInflater.from(context).inflate(coverView, null)
        energyFlowCover?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Added last, so the cards draw on top of the lines.
        addView(energyFlowCover)
    }

    /**
     * Only phones are moved; on a pad any existing translation is left as it is. The view is
     * offset by half the gap between the screen size and the design size. That design size is 812
     * by 375 dp when other loads or EV chargers exist, otherwise 660 by 310 dp. For example, a
     * 2400 by 1080 px screen at density 3 with detail loads gives left = (2400 - 2436) / 2 = -18
     * and top = (1080 - 1125) / 2 = -22.5.
     */
    private fun translationToCenter(res: GetPowerStatisticsRes) {
        if (!AppUtils.isPad()) {
            val height = AppHeightUtils.getHeight(context)
            val with = AppHeightUtils.getWith(context)
            if (res.hasOtherLoad || res.hasEvCharger) {
                var top =
                    (height - resources.getDimension(R.dimen.dp_375)) / 2f
                var left = (with - resources.getDimension(R.dimen.dp_812)) / 2f
                translationY = top
                translationX = left
            } else {
                var top =
                    (height - resources.getDimension(R.dimen.dp_310)) / 2f
                var left = (with - resources.getDimension(R.dimen.dp_660)) / 2f
                translationY = top
                translationX = left
            }
        }
    }


    /**
     * The generator and the grid share one slot. The generator wins when both flags are set,
     * matching the order used in dataConvertOnCard and in the line rules.
     */
    private fun updateEnergyFlowViewStatus(res: GetPowerStatisticsRes) {
        val gridImg: AppCompatImageView? = energyFlowCover?.findViewById(PlantR.id.iv_grid)
        val gridDescText: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_grid_des)
        if (res.hasGenerator) {
            gridImg?.setImageResource(PlantR.drawable.ic_energy_generator)
            gridDescText?.setText(R.string.string_plant_generation_number)
        } else {
            gridImg?.setImageResource(PlantR.drawable.ic_energy_grid)
            gridDescText?.setText(R.string.string_main_house_grid)
        }
    }

    /**
     * Coordinates are relative to this view, so each child is placed at 0,0 with its own measured
     * size and the l, t, r and b values are not used.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * The parent's specs go straight to both children. This view then takes the spec sizes as its
     * own size whatever the mode, so WRAP_CONTENT still gets all the space on offer.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    /**
     * The steps run in order: translate, swap the grid icon and label, then refresh the cards and
     * lines. The line view is always refreshed with false instead of the showEmpty argument. If a
     * step throws, only the message is logged under the EnergyFlowView tag, and the steps before
     * it stay applied.
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes, showEmpty: Boolean) {
        try {
            translationToCenter(getEnergyFlowRes)
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = " + e.message)
        }
    }

    /**
     * Declared inner so it can read energyFlowCover and the outer anchor points.
     */
    inner class LineFlowView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {
        /**
         * Looks the views up in the cover on every call. Each device follows one rule: when
         * present, its icon and card are shown with a value and unit. When absent, its card is
         * gone and its icon stays visible only when showEmpty is true.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, showEmpty: Boolean) {
            //电网(发电机共用)
            val gridImg: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_grid)
            val gridCl: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_grid)
            val gridValueTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_grid_value)
            val gridUnitTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_grid_unit)
            //逆变器
            val invertImg: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_panelbox)

            //电池
            val batteryImg: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_bettery)
            val batteryLayout: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_battery)
            val batteryValueTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_battery_value)
            val batteryUnitTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_battery_unit)
            val batterySoc: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_soc_value)

            //光伏(hybrid)
            val pvImg: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_pv)
            val pvCl: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_pv)
            val pvValueTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_pv_power_value)
            val pvUnitTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_pv_power_unit)

            //负载(common)
            val loadImg: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_load)
            val loadCl: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_load)
            val loadValueTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_load_value)
            val loadUnitTV: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_load_unit)

            //详细负载(dc charger/other load/Evcharger)
            val detailLoadImg: ImageView? = energyFlowCover?.findViewById(PlantR.id.iv_detail_load)
            val detailLoadRound: ImageView? = energyFlowCover?.findViewById(PlantR.id.round_load)
            val detailEVCharge: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_ev_charge)
            val detailEVChargeValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_ev_charger_value)
            val detailEVChargeUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_ev_charger_unit)
            val detailOtherLoad: ConstraintLayout? = energyFlowCover?.findViewById(PlantR.id.cl_other_load)
            val detailOtherLoadValue: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_other_load_value)
            val detailOtherLoadUnit: TextView? = energyFlowCover?.findViewById(PlantR.id.tv_other_load_unit)
            //根据是否有发电机数据卡片展示情况
            if (getEnergyFlowRes.hasGenerator) {
                // The generator card shows generatorPower, while the grid branch below shows
                // feedInPower in the same text views.
                gridImg?.visibility = View.VISIBLE
                gridCl?.visibility = View.VISIBLE
                gridValueTV?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.generatorPower)
                gridUnitTV?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.generatorPower)
            } else if (getEnergyFlowRes.hasGrid) {
                gridImg?.visibility = View.VISIBLE
                gridCl?.visibility = View.VISIBLE
                gridValueTV?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.feedInPower)
                gridUnitTV?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.feedInPower)
            } else {
                // With no generator and no grid, showEmpty decides whether the bare grid icon
                // stays as a placeholder.
                if (!showEmpty) {
                    gridImg?.visibility = View.GONE
                } else {
                    gridImg?.visibility = View.VISIBLE
                }
                gridCl?.visibility = View.GONE
            }
            //电池
            if (getEnergyFlowRes.hasBattery) {
                batteryImg?.visibility = View.VISIBLE
                batteryLayout?.visibility = View.VISIBLE
                batteryValueTV?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.batteryPower)
                batteryUnitTV?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.batteryPower)
                // The state of charge is shown with one decimal place and a percent sign appended.
                batterySoc?.text = DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + "%"
                // The battery picture depends on cabinetType rather than on any power value.
                batteryImg?.setImageResource(EnergyImageUtils.getInsideBatteryResourceId(getEnergyFlowRes.cabinetType))
                //hybrid光伏数据
                if (getEnergyFlowRes.hasHybridPv) {
                    // The hybrid PV card sits inside the battery branch, so it can only appear
                    // when a battery is present.
                    pvImg?.visibility = View.VISIBLE
                    pvCl?.visibility = View.VISIBLE
                    pvValueTV?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.hybridPvPower)
                    pvUnitTV?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.hybridPvPower)
                } else {
                    pvImg?.visibility = View.GONE
                    pvCl?.visibility = View.GONE
                }
            } else {
                if (!showEmpty) {
                    batteryImg?.visibility = View.GONE
                } else {
                    batteryImg?.visibility = View.VISIBLE
                }
                batteryLayout?.visibility = View.GONE
                // Without a battery the PV icon and card are hidden as well, even if hasHybridPv
                // is set.
                pvImg?.visibility = View.GONE
                pvCl?.visibility = View.GONE
            }
            //负载数据
            if (getEnergyFlowRes.hasCommonLoad) {
                loadImg?.visibility = View.VISIBLE
                loadCl?.visibility = View.VISIBLE
                loadValueTV?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.commonLoadPower)
                loadUnitTV?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.commonLoadPower)
                // The detail-load image is chosen here even when the branch below then hides it.
                if (getEnergyFlowRes.hasDcCharger) {
                    detailLoadImg?.setImageResource(PlantR.drawable.ic_energy_detail_load_fdc)
                } else {
                    detailLoadImg?.setImageResource(PlantR.drawable.ic_energy_detail_load)
                }
                if (getEnergyFlowRes.hasOtherLoad || getEnergyFlowRes.hasEvCharger) {
                    // The round joint and the detail image appear when either sub-load exists, and
                    // the other-load and EV cards are each toggled on their own flag.
                    detailLoadRound?.visibility = View.VISIBLE
                    detailLoadImg?.visibility = View.VISIBLE
                    if (getEnergyFlowRes.hasOtherLoad) {
                        detailOtherLoad?.visibility = View.VISIBLE
                        detailOtherLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.otherLoadPower)
                        detailOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.otherLoadPower)
                    } else {
                        detailOtherLoad?.visibility = View.GONE
                    }

                    if (getEnergyFlowRes.hasEvCharger) {
                        detailEVCharge?.visibility = View.VISIBLE
                        detailEVChargeValue?.text = DataConvertManager.getConvertPowerDataWithDefault(getEnergyFlowRes.evChargerPower)
                        detailEVChargeUnit?.text = DataConvertManager.getConvertKwUnit(getEnergyFlowRes.evChargerPower)
                    } else {
                        detailEVCharge?.visibility = View.GONE
                    }
                } else {
                    // When neither sub-load exists, all four detail views are hidden, so none of
                    // them is left over from an earlier update.
                    detailLoadRound?.visibility = View.GONE
                    detailOtherLoad?.visibility = View.GONE
                    detailEVCharge?.visibility = View.GONE
                    detailLoadImg?.visibility = View.GONE
                }
            } else {
                if (!showEmpty) {
                    loadImg?.visibility = View.GONE
                } else {
                    loadImg?.visibility = View.VISIBLE
                }
                // Without a common load every detail card is hidden too, whatever hasOtherLoad and
                // hasEvCharger say.
                loadCl?.visibility = View.GONE
                detailOtherLoad?.visibility = View.GONE
                detailEVCharge?.visibility = View.GONE
                detailLoadImg?.visibility = View.GONE
                detailLoadRound?.visibility = View.GONE
            }

        }

        override fun updateData(energyFlowRes: GetPowerStatisticsRes, showEmpty: Boolean) {
            // The list is cleared first so lines from the previous data never remain. When
            // showEmpty is true, every branch below is skipped and no lines are drawn.
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, showEmpty)
            //电网-逆变器
            if (!showEmpty && energyFlowRes.hasGenerator) {
                // The generator and the grid both use the grid-to-inverter endpoints, but each
                // passes its own panel-box value, and the generator is checked first.
                putLinePoint(energyFlowRes.generatorPanelBox, pointGrid, pointPanelboxLeftTop)
            } else if (!showEmpty && energyFlowRes.hasGrid) {
                putLinePoint(energyFlowRes.gridPanelBox, pointGrid, pointPanelboxLeftTop)
            }

            //电池-逆变器
            if (!showEmpty && energyFlowRes.hasBattery) {
                // The battery line joins the battery's left anchor to the inverter's upper-right
                // anchor.
                putLinePoint(energyFlowRes.batteryPanelBox, pointBatteryLeft, pointPanelboxRightTop)
            }

            //负载-逆变器
            if (!showEmpty && energyFlowRes.hasCommonLoad) {
                //负载-逆变器
                putLinePoint(energyFlowRes.commonLoadPanelBox, pointCommonLoadTop, pointPanelboxRightBottom)
                // Detail links only exist under a common load, mirroring the card rules. All three
                // pass -1, and each sub-load link also passes the left or right anchor of the
                // round joint as a further point.
                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                    //负载-详细负载
                    putLinePoint(energyFlowRes.bothLoadCommonLoad, pointDetailLoadRound, pointCommonLoadBottom, -1)

                    //详细负载-非EV负载
                    if (energyFlowRes.hasOtherLoad) putLinePoint(energyFlowRes.otherLoadCommonLoad, pointOtherLoad, pointDetailLoadRound, -1, pointDetailLoadRoundLeft)

                    //详细负载-EV充电桩
                    if (energyFlowRes.hasEvCharger) putLinePoint(energyFlowRes.evChargerCommonLoad, pointEvCharge, pointDetailLoadRound, -1, pointDetailLoadRoundRight)
                }
            }
        }
    }
}
