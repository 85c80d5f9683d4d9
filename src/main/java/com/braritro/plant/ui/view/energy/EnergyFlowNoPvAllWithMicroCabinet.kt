/*
 * Draws a landscape energy-flow diagram: a line-drawing child sits underneath an inflated card
 * layout, and both are sized to fill this view. The constructor scales the whole group so an 812 ×
 * 375 design fits the screen. It adds the line child first and the cover second, so the cards draw
 * on top of the lines. Callers pass a GetPowerStatisticsRes to updateData, which swaps the grid
 * card between generator and grid artwork. The inner LineFlowView then clears its segments, shows,
 * hides and fills each card, and adds one segment per present device between fixed anchor points
 * read from dimension resources once at construction.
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
import com.braritro.commonui.R as CommonR
import com.braritro.commonui.utils.AppHeightUtils
import com.braritro.plant.R
import com.braritro.plant.net.res.GetPowerStatisticsRes
import com.braritro.util.ScreenUtils

import kotlin.jvm.JvmOverloads

class EnergyFlowNoPvAllWithMicroCabinet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Design size in dp that init fits onto the screen; this width of 812 pairs with the height of
     * 375, and both scale branches divide by these two values.
     */
    private val VIEW_WITH = 812f
    private val VIEW_HEIGHT = 375f

    /**
     * Uniform multiplier applied to every anchor below; at 1 the anchors are the raw
     * dimension-resource pixel values, and changing it moves all anchors together without touching
     * the cards.
     */
    private val ratio = 1f

    //点位初始化
    private var pointGrid = PointF( //电网左上角
        ratio * resources.getDimension(CommonR.dimen.dp_226),
        ratio * resources.getDimension(CommonR.dimen.dp_169)
    )
    /**
     * End of the grid or generator segment; its x (dp_300) lies to the right of pointGrid
     * (dp_226).
     */
    private var pointPanelboxLeftTop = PointF(
        ratio * resources.getDimension(CommonR.dimen.dp_300),
        ratio * resources.getDimension(CommonR.dimen.dp_201)
    )
    /**
     * Panel box end of the segment from pointMicroCabinetLeft, the one segment updateData adds
     * regardless of any has flag.
     */
    private var pointPanelboxRightTop = PointF( //配电箱右边的起点
        ratio * resources.getDimension(CommonR.dimen.dp_319),
        ratio * resources.getDimension(CommonR.dimen.dp_200)
    )
    /**
     * Panel box end of the common-load segment, paired with pointCommonLoadTop.
     */
    private var pointPanelboxRightBottom = PointF( //配电箱底部
        ratio * resources.getDimension(CommonR.dimen.dp_312),
        ratio * resources.getDimension(CommonR.dimen.dp_206)
    )
    /**
     * Start of the battery segment, joined to pointMicroCabinetRight; at dp_495 against dp_445
     * this leftPoint lies to the right of its rightPoint, so the leftPoint and rightPoint
     * parameter names do not imply screen order.
     */
    private var pointBatteryLeft = PointF(  //电池
        ratio * resources.getDimension(CommonR.dimen.dp_495),
        ratio * resources.getDimension(CommonR.dimen.dp_96)

    )
    private var pointCommonLoadTop = PointF(  //常规负载开始
        ratio * resources.getDimension(CommonR.dimen.dp_366),
        ratio * resources.getDimension(CommonR.dimen.dp_230)
    )
    /**
     * Where the segment from the shared junction pointDetailLoadRound meets the common load.
     */
    private var pointCommonLoadBottom = PointF( //常规负载底部
        ratio * resources.getDimension(CommonR.dimen.dp_426),
        ratio * resources.getDimension(CommonR.dimen.dp_256)
    )
    /**
     * Shared junction: the other-load and EV-charger segments both end here, and it links back to
     * pointCommonLoadBottom, so it is used only when at least one of those two loads exists.
     */
    private var pointDetailLoadRound = PointF(  //有其他负载或者充电桩的顶部
        ratio * resources.getDimension(CommonR.dimen.dp_468),
        ratio * resources.getDimension(CommonR.dimen.dp_275)
    )
    /**
     * Passed as the extra fifth putLinePoint argument only with the other-load segment.
     */
    private var pointDetailLoadRoundLeft = PointF( //有其他负载 左边
        ratio * resources.getDimension(CommonR.dimen.dp_433),
        ratio * resources.getDimension(CommonR.dimen.dp_297)
    )
    /**
     * Passed as the extra fifth putLinePoint argument only with the EV-charger segment.
     */
    private var pointDetailLoadRoundRight = PointF( //有其他负载 右边
        ratio * resources.getDimension(CommonR.dimen.dp_499),
        ratio * resources.getDimension(CommonR.dimen.dp_258)
    )
    private var pointOtherLoad = PointF( //有充电桩时 其他负载最右边
        ratio * resources.getDimension(CommonR.dimen.dp_452),
        ratio * resources.getDimension(CommonR.dimen.dp_306)
    )
    private var pointEvCharge = PointF( //有其他负载时充电桩最右边
        ratio * resources.getDimension(CommonR.dimen.dp_521),
        ratio * resources.getDimension(CommonR.dimen.dp_267)
    )

    /**
     * Start of the segment that ends at pointPanelboxRightTop.
     */
    private var pointMicroCabinetLeft = PointF( //微型电柜左侧入口
            ratio * resources.getDimension(CommonR.dimen.dp_390),
            ratio * resources.getDimension(CommonR.dimen.dp_158)
    )

    /**
     * End of the battery segment that starts at pointBatteryLeft.
     */
    private var pointMicroCabinetRight = PointF( //微型电柜右侧出口
            ratio * resources.getDimension(CommonR.dimen.dp_445),
            ratio * resources.getDimension(CommonR.dimen.dp_125)

    )

    /**
     * End of the EPS load segment that starts at pointEspTop.
     */
    private var pointMicroCabinetBottom = PointF( //微型电柜底部出口
            ratio * resources.getDimension(CommonR.dimen.dp_445),
            ratio * resources.getDimension(CommonR.dimen.dp_155)

    )

    private var pointEspTop = PointF( //eps负载顶部
            ratio * resources.getDimension(CommonR.dimen.dp_520),
            ratio * resources.getDimension(CommonR.dimen.dp_188)
    )

    /**
     * Created in init and drawn under energyFlowCover; as an inner class it reads the cover's
     * views and this class's anchor points directly.
     */
    private var lineFlowView: LineFlowView? = null //流向图
    /**
     * Inflated without a parent, so its layout params are set by hand before addView; every card
     * lookup goes through it, and the ?. calls turn a missing view into a no-op.
     */
    private var energyFlowCover: View? = null  //覆盖图

    init {
        val width = AppHeightUtils.getWith(context)
        val height = AppHeightUtils.getHeight(context)
        // On a pad the scale comes from a width limited by the available height and then reduced
        // to 80%. On other devices it is the smaller of the width and height ratios against the
        // design size, so the whole design stays inside the screen.
        if (AppUtils.isPad()) {
            val heightPx = ScreenUtils.dpToPx(context, VIEW_HEIGHT).coerceAtMost(height).toFloat()
            // fit the design width into the available height
            val fitWidth = if (width * VIEW_HEIGHT / VIEW_WITH > heightPx) {
                (heightPx * VIEW_WITH / VIEW_HEIGHT).toInt()
            } else {
                width
            }
            // Example: if heightPx is 750 and width is 2000, then 2000 × 375 / 812 ≈ 924 exceeds
            // 750, so fitWidth = 750 × 812 / 375 = 1624. At density 2 that gives 1624 / 2 / 812 ×
            // 0.8 = 0.8 for both axes.
            val sx = fitWidth / ScreenUtils.getScreenDensity(context) / VIEW_WITH * 0.8f
            scaleX = sx
            scaleY = sx
        }
        else {
            val sx = width / ScreenUtils.getScreenDensity(context) / VIEW_WITH
            val sy = height / ScreenUtils.getScreenDensity(context) / VIEW_HEIGHT

            // Taking the smaller ratio keeps the aspect ratio. For example, width 2400, height
            // 1080 and density 3 give sx = 800 / 812 ≈ 0.985 and sy = 360 / 375 = 0.96, so the
            // scale is 0.96 and the height is the limit.
            val scale = sx.coerceAtMost(sy)


            // Shifts the view by half the gap between the screen size and the dp_375 / dp_812
            // dimensions, centring that box; the pad branch applies no such offset.
            translationY = (height - resources.getDimension(CommonR.dimen.dp_375)) / 2
            translationX = (width - resources.getDimension(CommonR.dimen.dp_812)) / 2

            scaleX = scale
            scaleY = scale
        }


        // Added before the cover so the lines draw beneath the cards.
        lineFlowView = LineFlowView(context)
        lineFlowView?.id = View.generateViewId()
        lineFlowView?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(lineFlowView)

        // Inflated from a layout, so its view ids are the ones every findViewById call in this
        // class relies on.
        energyFlowCover = LayoutInflater.from(context).inflate(R.layout.view_energy_flow_no_pv_all_with_micro_cabinet, null)
        energyFlowCover?.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(energyFlowCover)
    }

    /**
     * update ui data
     * @param powerStatistics
     */
    private fun updateEnergyFlowViewStatus(powerStatistics: GetPowerStatisticsRes) {
        // Only the grid icon and label change here; the same card's visibility and value text are
        // set in dataConvertOnCard. The generator wins when both hasGenerator and hasGrid are
        // true, as it does there.
        val ivGrid = energyFlowCover?.findViewById<AppCompatImageView>(R.id.iv_grid)
        val tvGridDes = energyFlowCover?.findViewById<TextView>(R.id.tv_grid_des)


        if (powerStatistics.hasGenerator) {
            ivGrid?.setImageResource(R.drawable.ic_energy_generator)
            tvGridDes?.setText(CommonR.string.string_plant_generation_number)

        } else {
            ivGrid?.setImageResource(R.drawable.ic_energy_grid)
            tvGridDes?.setText(CommonR.string.string_main_house_grid)
        }
    }


    /**
     * Both children fill the whole box at the origin; the l, t, r and b arguments are not used, so
     * placement depends only on the measured size.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        lineFlowView?.layout(0, 0, measuredWidth, measuredHeight)
        energyFlowCover?.layout(0, 0, measuredWidth, measuredHeight)
    }

    /**
     * The size set here is the raw size of each spec whatever its mode, so an at-most limit
     * becomes this view's size. The children are measured with the same specs, and
     * setMeasuredDimension replaces what the super call measured.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        lineFlowView?.measure(widthMeasureSpec, heightMeasureSpec)
        energyFlowCover?.measure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }

    /**
     * update data
     * @param getEnergyFlowRes
     */
    fun updateData(getEnergyFlowRes: GetPowerStatisticsRes) {


        // Grid artwork is set before the lines and cards; an exception from either step is logged
        // with its message only and skips the rest of the update, leaving views already changed as
        // they are.
        try {
            updateEnergyFlowViewStatus(getEnergyFlowRes)
            lineFlowView?.updateData(getEnergyFlowRes, false)
        } catch (e: Exception) {
            LogUtils.d("EnergyFlowView", "error = ${e.message}")
        }
    }

    /**
     * Draws the flow lines and fills the cards of the cover layout.
     */
    inner class LineFlowView(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : BaseLandscapeLineFlow(context, attrs, defStyleAttr) {

        /**
         * Every device follows the same pattern: when its flag is set, show the icon and card and
         * write the value with getConvertPowerDataWithDefault and the unit with getConvertKwUnit
         * for the same value; otherwise hide them. Every lookup goes through energyFlowCover, so
         * nothing changes while it is null.
         */
        override fun dataConvertOnCard(getEnergyFlowRes: GetPowerStatisticsRes, color: Boolean) {
            val ivGrid = energyFlowCover?.findViewById<ImageView>(R.id.iv_grid)
            val clGrid = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_grid)
            val tvGridValue = energyFlowCover?.findViewById<TextView>(R.id.tv_grid_value)
            val tvGridUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_grid_unit)

            val ivPanelBox = energyFlowCover?.findViewById<ImageView>(R.id.iv_panelbox)

            val ivBattery = energyFlowCover?.findViewById<ImageView>(R.id.iv_bettery)
            val clBattery = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_battery)
            val tvBatteryValue = energyFlowCover?.findViewById<TextView>(R.id.tv_battery_value)
            val tvBatteryUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_battery_unit)
            val tvSocValue = energyFlowCover?.findViewById<TextView>(R.id.tv_soc_value)

            val ivPv = energyFlowCover?.findViewById<ImageView>(R.id.iv_pv)
            val clPv = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_pv)
            val tvPvValue = energyFlowCover?.findViewById<TextView>(R.id.tv_pv_power_value)
            val tvPvUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_pv_power_unit)

            val ivLoad = energyFlowCover?.findViewById<ImageView>(R.id.iv_load)
            val clLoad = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_load)
            val tvLoadValue = energyFlowCover?.findViewById<TextView>(R.id.tv_load_value)
            val tvLoadUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_load_unit)

            val ivDetailLoad = energyFlowCover?.findViewById<ImageView>(R.id.iv_detail_load)
            val ivRoundLoad = energyFlowCover?.findViewById<ImageView>(R.id.round_load)

            val clEvCharger = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_ev_charge)
            val tvEvChargerValue = energyFlowCover?.findViewById<TextView>(R.id.tv_ev_charger_value)
            val tvEvChargerUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_ev_charger_unit)

            val clOtherLoad = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_other_load)
            val tvOtherLoadValue = energyFlowCover?.findViewById<TextView>(R.id.tv_other_load_value)
            val tvOtherLoadUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_other_load_unit)

            val ivCSGCabinet = energyFlowCover?.findViewById<ImageView>(R.id.iv_micro_cabinet)

            val ivEspLoad = energyFlowCover?.findViewById<ImageView>(R.id.iv_esp_load)
            val clEspLoad = energyFlowCover?.findViewById<ConstraintLayout>(R.id.cl_esp_load)
            val tvEspLoadValue = energyFlowCover?.findViewById<TextView>(R.id.tv_esp_load_value)
            val tvEspLoadUnit = energyFlowCover?.findViewById<TextView>(R.id.tv_esp_load_unit)

            // Reused for each device's power in turn; each branch assigns it before reading it.
            var value: Double?
            var realUnit: String

            // Generator takes precedence: with both hasGenerator and hasGrid true, the card shows
            // generatorPower, not feedInPower.
            if (getEnergyFlowRes.hasGenerator) {

                ivGrid?.setVisibility(View.VISIBLE)
                clGrid?.setVisibility(View.VISIBLE)
                value = getEnergyFlowRes.generatorPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(value)
            } else if (getEnergyFlowRes.hasGrid) {
                ivGrid?.setVisibility(View.VISIBLE)
                clGrid?.setVisibility(View.VISIBLE)
                value = getEnergyFlowRes.feedInPower
                tvGridValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                tvGridUnit?.text = DataConvertManager.getConvertKwUnit(value)

            } else {
                ivGrid?.setVisibility(View.GONE)
                clGrid?.setVisibility(View.GONE)
            }

            if (getEnergyFlowRes.hasBattery) {
                ivBattery?.setVisibility(View.VISIBLE)
                clBattery?.setVisibility(View.VISIBLE)
                value = getEnergyFlowRes.batteryPower
                tvBatteryValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                tvBatteryUnit?.text = DataConvertManager.getConvertKwUnit(value)
                // The SOC text is the formatted batterySoc with % appended; the battery icon is
                // picked from cabinetType.
                realUnit = "%"
                tvSocValue?.text = DataConvertManager.textWithOneDecimalPlaces(getEnergyFlowRes.batterySoc) + realUnit
                ivBattery?.setImageResource(EnergyImageUtils.getInsideBatteryResourceId(getEnergyFlowRes.cabinetType))
                // The hybrid PV card is nested in the battery branch, so it is hidden whenever
                // hasBattery is false, whatever hasHybridPv says.
                if (getEnergyFlowRes.hasHybridPv) {
                    ivPv?.setVisibility(View.VISIBLE)
                    clPv?.setVisibility(View.VISIBLE)
                    value = getEnergyFlowRes.hybridPvPower
                    tvPvValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                    tvPvUnit?.text = DataConvertManager.getConvertKwUnit(value)
                } else {
                    ivPv?.setVisibility(View.GONE)
                    clPv?.setVisibility(View.GONE)
                }
            } else {
                ivBattery?.setVisibility(View.GONE)
                clBattery?.setVisibility(View.GONE)
                ivPv?.setVisibility(View.GONE)
                clPv?.setVisibility(View.GONE)
            }

            if (getEnergyFlowRes.hasCommonLoad) {
                ivLoad?.setVisibility(View.VISIBLE)
                clLoad?.setVisibility(View.VISIBLE)
                value = getEnergyFlowRes.commonLoadPower
                tvLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                tvLoadUnit?.text = DataConvertManager.getConvertKwUnit(value)
                // The detail-load artwork is chosen even when the branch below then hides it.
                if (getEnergyFlowRes.hasDcCharger) { //带直流充电桩
                    ivDetailLoad?.setImageResource(R.drawable.ic_energy_detail_load_fdc)
                } else {
                    ivDetailLoad?.setImageResource(R.drawable.ic_energy_detail_load)
                }
                // The junction and detail icons appear only when at least one of other load or EV
                // charger exists; each of those cards is then toggled on its own flag.
                if (!getEnergyFlowRes.hasOtherLoad && !getEnergyFlowRes.hasEvCharger) {
                    ivRoundLoad?.setVisibility(View.GONE)
                    clOtherLoad?.setVisibility(View.GONE)
                    clEvCharger?.setVisibility(View.GONE)
                    ivDetailLoad?.setVisibility(View.GONE)
                } else {
                    ivRoundLoad?.setVisibility(View.VISIBLE)
                    ivDetailLoad?.setVisibility(View.VISIBLE)
                    if (getEnergyFlowRes.hasOtherLoad) {
                        clOtherLoad?.setVisibility(View.VISIBLE)
                        value = getEnergyFlowRes.otherLoadPower
                        tvOtherLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                        tvOtherLoadUnit?.text = DataConvertManager.getConvertKwUnit(value)
                    } else {
                        clOtherLoad?.setVisibility(View.GONE)
                    }
                    if (getEnergyFlowRes.hasEvCharger) {
                        clEvCharger?.setVisibility(View.VISIBLE)
                        value = getEnergyFlowRes.evChargerPower
                        tvEvChargerValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                        tvEvChargerUnit?.text = DataConvertManager.getConvertKwUnit(value)
                    } else {
                        clEvCharger?.setVisibility(View.GONE)
                    }
                }
            } else {
                // Without a common load every sub-card is hidden, even if hasOtherLoad or
                // hasEvCharger is true, matching the segment logic in updateData.
                ivLoad?.setVisibility(View.GONE)
                clLoad?.setVisibility(View.GONE)
                clOtherLoad?.setVisibility(View.GONE)
                clEvCharger?.setVisibility(View.GONE)
                ivDetailLoad?.setVisibility(View.GONE)
                ivRoundLoad?.setVisibility(View.GONE)
            }


            // The EPS load card depends only on hasEpsLoad, independent of battery, grid and load
            // flags.
            if (getEnergyFlowRes.hasEpsLoad) {
                ivEspLoad?.setVisibility(View.VISIBLE)
                clEspLoad?.setVisibility(View.VISIBLE)

                value = getEnergyFlowRes.epsLoadPower
                tvEspLoadValue?.text = DataConvertManager.getConvertPowerDataWithDefault(value)
                tvEspLoadUnit?.text = DataConvertManager.getConvertKwUnit(value)
            } else {
                ivEspLoad?.setVisibility(View.GONE)
                clEspLoad?.setVisibility(View.GONE)
            }
        }

        /**
         * Rebuilds the segment list on every call: clearing mLinePointList first stops segments of
         * devices that are gone from lingering, then the cards are filled, then one putLinePoint
         * is added per connection. Each direction type comes from the response field named for
         * that pair of nodes.
         */
        override fun updateData(energyFlowRes: GetPowerStatisticsRes, colorFilter: Boolean) {
            mLinePointList.clear()
            dataConvertOnCard(energyFlowRes, false)

            // Grid and generator share pointGrid and the same panel box point; the generator again
            // wins over the grid, using generatorPanelBox.
            if (energyFlowRes.hasGenerator) {
                putLinePoint(
                    directionType = energyFlowRes.generatorPanelBox,
                    leftPoint = pointGrid,
                    rightPoint = pointPanelboxLeftTop
                )
            } else {
                if (energyFlowRes.hasGrid) {
                    putLinePoint(
                        directionType = energyFlowRes.gridPanelBox,
                        leftPoint = pointGrid,
                        rightPoint = pointPanelboxLeftTop
                    )
                }
            }

            // The battery links to the micro cabinet's right point, not to the panel box.
            if (energyFlowRes.hasBattery) {
                putLinePoint(
                    directionType = energyFlowRes.batteryMicroCabinet,
                    leftPoint = pointBatteryLeft,
                    rightPoint = pointMicroCabinetRight
                )
            }

            // Added unconditionally, so the micro cabinet to panel box segment exists for every
            // response.
            putLinePoint(
                directionType = energyFlowRes.microCabinetPanelBox,
                leftPoint = pointMicroCabinetLeft,
                rightPoint = pointPanelboxRightTop
            )

            // The EPS load links to the micro cabinet's bottom point, matching the hasEpsLoad
            // check in dataConvertOnCard.
            if (energyFlowRes.hasEpsLoad) {
                putLinePoint(
                    directionType = energyFlowRes.epsLoadMicroCabinet,
                    leftPoint = pointEspTop,
                    rightPoint = pointMicroCabinetBottom
                )
            }
            if (energyFlowRes.hasCommonLoad) {
                //panelbox 到常规负载
                putLinePoint(
                    directionType = energyFlowRes.commonLoadPanelBox,
                    leftPoint = pointCommonLoadTop,
                    rightPoint = pointPanelboxRightBottom
                )

                // The branch to the junction is added once when either extra load exists. The
                // other-load and EV segments then both end at pointDetailLoadRound, each with its
                // own extra point, and none of these is added without a common load.
                if (energyFlowRes.hasOtherLoad || energyFlowRes.hasEvCharger) {
                    //有其他负载 或者 有充电桩
                    putLinePoint(
                        energyFlowRes.bothLoadCommonLoad,
                        pointDetailLoadRound,
                        pointCommonLoadBottom,
                        -1
                    )

                    //有其他负载
                    if (energyFlowRes.hasOtherLoad) putLinePoint(
                        energyFlowRes.otherLoadCommonLoad,
                        pointOtherLoad,
                        pointDetailLoadRound,
                        -1,
                        pointDetailLoadRoundLeft
                    )

                    //有充电桩
                    if (energyFlowRes.hasEvCharger) putLinePoint(
                        energyFlowRes.evChargerCommonLoad,
                        pointEvCharge,
                        pointDetailLoadRound,
                        -1,
                        pointDetailLoadRoundRight
                    )
                }
            }
        }

    }
}
